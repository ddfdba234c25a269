/*
 * Empty marker class in the application package with no members.
 */
package com.belmevel.tracker;

public final class MainApplication_ComponentTreeDeps {
}
