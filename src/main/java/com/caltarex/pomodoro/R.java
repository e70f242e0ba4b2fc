package com.caltarex.pomodoro;

public final class R {
  private R() {}

  public static final class attr {
    public static final int radius = 2130903280;

    private attr() {}
  }
  public static final class color {
    public static final int transparent = 2131034201;

    private color() {}
  }
  public static final class drawable {
    public static final int grade = 2131165277;
    public static final int grade_fill0 = 2131165278;
    public static final int logo4_foreground = 2131165286;
    public static final int notification_icon = 2131165294;
    public static final int pause_fill = 2131165301;
    public static final int play_arrow = 2131165302;
    public static final int pomodoro_app_icon = 2131165303;
    public static final int radio_button_unchecked = 2131165304;
    public static final int short_break = 2131165305;

    private drawable() {}
  }
  public static final class mipmap {
    public static final int ic_launcher_foreground = 2131492864;

    private mipmap() {}
  }
  public static final class raw {
    public static final int bellring = 2131558400;
    public static final int done_sound = 2131558401;
    public static final int logo = 2131558403;

    private raw() {}
  }
  public static final class string {
    public static final int Task = 2131623936;
    public static final int add_task = 2131623964;
    public static final int app_name = 2131623966;
    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131623976;
    public static final int default_web_client_id = 2131623980;
    public static final int gcm_defaultSenderId = 2131623982;
    public static final int google_api_key = 2131623983;
    public static final int google_app_id = 2131623984;
    public static final int google_crash_reporting_api_key = 2131623985;
    public static final int google_storage_bucket = 2131623986;
    public static final int pomodoro_title = 2131624048;
    public static final int project_id = 2131624049;
    public static final int settings_title = 2131624054;
    public static final int status_title = 2131624059;

    private string() {}
  }
  public static final class style {
    public static final int NightAdjusted_Theme_Pomodoro = 2131689645;
    public static final int NightAdjusted_Theme_Splash = 2131689646;
    public static final int PlatformAdjusted_Theme_Pomodoro = 2131689657;
    public static final int Theme_Nia = 2131689753;
    public static final int Theme_Pomodoro_Splash = 2131689755;

    private style() {}
  }
  public static final class styleable {
    public static final int[] RoundedBarChart = { 2130903280 };
    /**
     * <p>This symbol is the offset where the {@link R.attr#radius}
     * attribute's value can be found in the {@link #RoundedBarChart} array.
     *
     */
    public static final int RoundedBarChart_radius = 0;

    private styleable() {}
  }
  public static final class xml {
    public static final int backup_rules = 2131820544;
    public static final int data_extraction_rules = 2131820545;

    private xml() {}
  }
}
