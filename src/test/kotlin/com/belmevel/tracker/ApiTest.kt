/*
 * Checks how RemoteRepositoryImpl turns login replies into emitted states and how toError maps
 * exceptions to the errors shown. emissions runs the repository against a stub RemoteAPI whose
 * login returns, or throws, whatever the lambda does, and collects every state into a list.
 * errorAfterLoading asserts that a failed login emits exactly one Loading and then one Error, and
 * returns the error's message.
 */
package com.belmevel.tracker

import com.belmevel.tracker.core.ApiResponse
import com.belmevel.tracker.core.BaseResponse
import com.belmevel.tracker.data.implementation.remote.api.RemoteAPI
import com.belmevel.tracker.data.implementation.remote.request.LoginRequest
import com.belmevel.tracker.data.implementation.remote.response.LoginResponse
import com.belmevel.tracker.data.implementation.repository.RemoteRepositoryImpl
import com.belmevel.tracker.utils.extensions.HttpError
import com.belmevel.tracker.utils.extensions.NoInternetError
import com.belmevel.tracker.utils.extensions.TimeOutError
import com.belmevel.tracker.utils.extensions.toError
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ApiTest {

    private fun emissions(answer: () -> BaseResponse<LoginResponse>) = runBlocking {
        RemoteRepositoryImpl(object : RemoteAPI {
            override suspend fun login(request: LoginRequest) = answer()
        }).login("budi", "rahasia123").toList()
    }

    private fun List<ApiResponse<*>>.errorAfterLoading(): String {
        assertEquals(2, size)
        assertSame(ApiResponse.Loading, first())
        // The cast fails the test if the second state is not an Error.
        return (last() as ApiResponse.Error).message
    }

    @Test
    fun loginEmitsLoadingThenExactlyOneResult() {
        // The reply's third field is null, and the expected Success carries a user whose email is
        // empty.
        val data = LoginResponse("Budi Santoso", "budi", null, "Bearer", "t")
        assertEquals(
            listOf(ApiResponse.Loading, ApiResponse.Success(BUDI.copy(email = ""))),
            emissions { BaseResponse(false, null, data) },
        )
        // With error true and no message_error, the message falls back to the text Empty
        // message_error; when a message is present it is passed through, as Blocked shows.
        assertEquals("Empty message_error", emissions { BaseResponse(true, null, data) }.errorAfterLoading())
        assertEquals("Blocked", emissions { BaseResponse(true, "Blocked", data) }.errorAfterLoading())
        // A reply with error false but no data still counts as a failure, and an exception thrown
        // by the API call becomes an Error carrying its message after Loading.
        assertEquals("Empty Data", emissions { BaseResponse(false, null, null) }.errorAfterLoading())
        assertEquals("No Internet", emissions { throw IOException("No Internet") }.errorAfterLoading())
    }

    /**
     * Builds a 401 HttpException whose error body is the given text, with no media type.
     */
    private fun http(body: String) =
        HttpException(Response.error<Any>(401, ResponseBody.create(null, body)))

    @Test
    fun errorsMapToTheMessagesShown() {
        // An IOException with the message No Internet maps to the shared NoInternetError, while
        // another message such as Broken pipe keeps its own text.
        assertSame(NoInternetError, IOException("No Internet").toError())
        assertEquals("Broken pipe", IOException("Broken pipe").toError().message)
        // For HTTP errors message_error wins over message, and with an empty body the text is
        // Response.error().
        assertEquals(HttpError("Wrong"), http("""{"message_error":"Wrong","message":"Unauthorized"}""").toError())
        assertEquals(HttpError("Unauthorized"), http("""{"message":"Unauthorized"}""").toError())
        assertEquals(HttpError("Response.error()"), http("").toError())
        // SocketTimeoutException and UnknownHostException are both IOExceptions, so these lines
        // check that timeouts get their own error and unknown hosts count as no internet.
        assertSame(TimeOutError, SocketTimeoutException().toError())
        assertSame(NoInternetError, UnknownHostException().toError())
        assertEquals("boom", IllegalStateException("boom").toError().message)
    }
}
