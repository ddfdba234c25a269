package com.belmevel.tracker;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 2131034145;

    public static final int black_russian = 2131034146;

    public static final int bombay = 2131034147;

    public static final int ic_launcher_background = 2131034224;

    public static final int jade = 2131034225;

    public static final int mirage = 2131034691;

    public static final int purple_200 = 2131034758;

    public static final int purple_500 = 2131034759;

    public static final int purple_700 = 2131034760;

    public static final int teal_200 = 2131034773;

    public static final int teal_700 = 2131034774;

    public static final int white = 2131034777;

    public static final int white_10 = 2131034778;

    public static final int white_50 = 2131034779;

    private color() {}
  }

  public static final class drawable {
    public static final int bg_login = 2131165306;

    public static final int bg_status = 2131165307;

    public static final int ic_dialog_error = 2131165351;

    public static final int ic_launcher_background = 2131165353;

    public static final int ic_launcher_foreground = 2131165354;

    public static final int ic_notification = 2131165362;

    public static final int logo = 2131165364;

    private drawable() {}
  }

  public static final class font {
    public static final int inter_black = 2131230720;

    public static final int inter_bold = 2131230721;

    public static final int inter_extrabold = 2131230722;

    public static final int inter_extralight = 2131230723;

    public static final int inter_light = 2131230724;

    public static final int inter_medium = 2131230725;

    public static final int inter_regular = 2131230726;

    public static final int inter_semibold = 2131230727;

    public static final int inter_thin = 2131230728;

    public static final int roboto_black = 2131230729;

    public static final int roboto_bold = 2131230730;

    public static final int roboto_light = 2131230731;

    public static final int roboto_medium = 2131230732;

    public static final int roboto_regular = 2131230733;

    public static final int roboto_thin = 2131230734;

    public static final int rubik_black = 2131230735;

    public static final int rubik_bold = 2131230736;

    public static final int rubik_extrabold = 2131230737;

    public static final int rubik_light = 2131230738;

    public static final int rubik_medium = 2131230739;

    public static final int rubik_regular = 2131230740;

    public static final int rubik_semibold = 2131230741;

    private font() {}
  }

  public static final class id {
    public static final int animation_view = 2131296337;

    public static final int btnOk = 2131296359;

    public static final int btn_login = 2131296360;

    public static final int cl_header = 2131296379;

    public static final int cl_tracker = 2131296380;

    public static final int et_password = 2131296445;

    public static final int et_username = 2131296446;

    public static final int ivClose = 2131296497;

    public static final int ivIcon = 2131296498;

    public static final int iv_logo = 2131296499;

    public static final int ll_parent = 2131296513;

    public static final int nestedMain = 2131296583;

    public static final int sm_status = 2131296677;

    public static final int til_password = 2131296738;

    public static final int til_username = 2131296739;

    public static final int tvContent = 2131296756;

    public static final int tvTitle = 2131296757;

    public static final int tv_app_name = 2131296758;

    public static final int tv_app_sub_name = 2131296759;

    public static final int tv_login = 2131296760;

    public static final int tv_name = 2131296761;

    public static final int tv_status = 2131296762;

    public static final int tv_username = 2131296763;

    public static final int v_spacer = 2131296769;

    private id() {}
  }

  public static final class layout {
    public static final int activity_home = 2131492892;

    public static final int activity_login = 2131492893;

    public static final int activity_splash = 2131492894;

    public static final int dialog_loading = 2131492911;

    public static final int simple_information_dialog = 2131492981;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131623936;

    public static final int ic_launcher_foreground = 2131623937;

    public static final int ic_launcher_round = 2131623938;

    private mipmap() {}
  }

  public static final class raw {
    public static final int lottie_loading = 2131755008;

    private raw() {}
  }

  public static final class string {
    public static final int app_name = 2131820572;

    private string() {}
  }

  public static final class style {
    public static final int Theme_UTSTracker = 2131886697;

    public static final int UTS_App_Switch = 2131886809;

    public static final int UTS_Switch = 2131886810;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 2132017152;

    public static final int data_extraction_rules = 2132017153;

    private xml() {}
  }
}
