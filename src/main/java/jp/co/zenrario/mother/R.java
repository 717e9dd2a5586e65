package jp.co.zenrario.mother;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int slide_in_up = 2130772014;

    public static final int slide_out_down = 2130772015;
  }

  public static final class color {
    private color() {}

    public static final int amber_100 = 2131034139;

    public static final int amber_200 = 2131034140;

    public static final int amber_300 = 2131034141;

    public static final int amber_400 = 2131034142;

    public static final int amber_50 = 2131034143;

    public static final int amber_500 = 2131034144;

    public static final int amber_600 = 2131034145;

    public static final int amber_700 = 2131034146;

    public static final int amber_800 = 2131034147;

    public static final int amber_900 = 2131034148;

    public static final int amber_A100 = 2131034149;

    public static final int amber_A200 = 2131034150;

    public static final int amber_A400 = 2131034151;

    public static final int amber_A700 = 2131034152;

    public static final int black = 2131034159;

    public static final int blue_100 = 2131034160;

    public static final int blue_200 = 2131034161;

    public static final int blue_300 = 2131034162;

    public static final int blue_400 = 2131034163;

    public static final int blue_50 = 2131034164;

    public static final int blue_500 = 2131034165;

    public static final int blue_600 = 2131034166;

    public static final int blue_700 = 2131034167;

    public static final int blue_800 = 2131034168;

    public static final int blue_900 = 2131034169;

    public static final int blue_A100 = 2131034170;

    public static final int blue_A200 = 2131034171;

    public static final int blue_A400 = 2131034172;

    public static final int blue_A700 = 2131034173;

    public static final int blue_grey_100 = 2131034174;

    public static final int blue_grey_200 = 2131034175;

    public static final int blue_grey_300 = 2131034176;

    public static final int blue_grey_400 = 2131034177;

    public static final int blue_grey_50 = 2131034178;

    public static final int blue_grey_500 = 2131034179;

    public static final int blue_grey_600 = 2131034180;

    public static final int blue_grey_700 = 2131034181;

    public static final int blue_grey_800 = 2131034182;

    public static final int blue_grey_900 = 2131034183;

    public static final int bottom_navigation = 2131034184;

    public static final int brown_100 = 2131034191;

    public static final int brown_200 = 2131034192;

    public static final int brown_300 = 2131034193;

    public static final int brown_400 = 2131034194;

    public static final int brown_50 = 2131034195;

    public static final int brown_500 = 2131034196;

    public static final int brown_600 = 2131034197;

    public static final int brown_700 = 2131034198;

    public static final int brown_800 = 2131034199;

    public static final int brown_900 = 2131034200;

    public static final int btn_bg_color_selector = 2131034205;

    public static final int btn_toggle_button_color_selector = 2131034206;

    public static final int btn_toggle_button_text_color_selector = 2131034207;

    public static final int cyan_100 = 2131034227;

    public static final int cyan_200 = 2131034228;

    public static final int cyan_300 = 2131034229;

    public static final int cyan_400 = 2131034230;

    public static final int cyan_50 = 2131034231;

    public static final int cyan_500 = 2131034232;

    public static final int cyan_600 = 2131034233;

    public static final int cyan_700 = 2131034234;

    public static final int cyan_800 = 2131034235;

    public static final int cyan_900 = 2131034236;

    public static final int cyan_A100 = 2131034237;

    public static final int cyan_A200 = 2131034238;

    public static final int cyan_A400 = 2131034239;

    public static final int cyan_A700 = 2131034240;

    public static final int dark_purple_100 = 2131034241;

    public static final int dark_purple_200 = 2131034242;

    public static final int dark_purple_300 = 2131034243;

    public static final int dark_purple_400 = 2131034244;

    public static final int dark_purple_50 = 2131034245;

    public static final int dark_purple_500 = 2131034246;

    public static final int dark_purple_600 = 2131034247;

    public static final int dark_purple_700 = 2131034248;

    public static final int dark_purple_800 = 2131034249;

    public static final int dark_purple_900 = 2131034250;

    public static final int dark_purple_A100 = 2131034251;

    public static final int dark_purple_A200 = 2131034252;

    public static final int dark_purple_A400 = 2131034253;

    public static final int dark_purple_A700 = 2131034254;

    public static final int data_activity = 2131034255;

    public static final int data_calorie = 2131034256;

    public static final int data_heart_rate = 2131034257;

    public static final int data_skin_temp = 2131034258;

    public static final int data_sleep = 2131034259;

    public static final int data_walk = 2131034260;

    public static final int deep_orange_100 = 2131034261;

    public static final int deep_orange_200 = 2131034262;

    public static final int deep_orange_300 = 2131034263;

    public static final int deep_orange_400 = 2131034264;

    public static final int deep_orange_50 = 2131034265;

    public static final int deep_orange_500 = 2131034266;

    public static final int deep_orange_600 = 2131034267;

    public static final int deep_orange_700 = 2131034268;

    public static final int deep_orange_800 = 2131034269;

    public static final int deep_orange_900 = 2131034270;

    public static final int deep_orange_A100 = 2131034271;

    public static final int deep_orange_A200 = 2131034272;

    public static final int deep_orange_A400 = 2131034273;

    public static final int deep_orange_A700 = 2131034274;

    public static final int divider = 2131034317;

    public static final int green_100 = 2131034322;

    public static final int green_200 = 2131034323;

    public static final int green_300 = 2131034324;

    public static final int green_400 = 2131034325;

    public static final int green_50 = 2131034326;

    public static final int green_500 = 2131034327;

    public static final int green_600 = 2131034328;

    public static final int green_700 = 2131034329;

    public static final int green_800 = 2131034330;

    public static final int green_900 = 2131034331;

    public static final int green_A100 = 2131034332;

    public static final int green_A200 = 2131034333;

    public static final int green_A400 = 2131034334;

    public static final int green_A700 = 2131034335;

    public static final int grey_100 = 2131034336;

    public static final int grey_200 = 2131034337;

    public static final int grey_300 = 2131034338;

    public static final int grey_400 = 2131034339;

    public static final int grey_50 = 2131034340;

    public static final int grey_500 = 2131034341;

    public static final int grey_600 = 2131034342;

    public static final int grey_700 = 2131034343;

    public static final int grey_800 = 2131034344;

    public static final int grey_900 = 2131034345;

    public static final int ic_launcher_background = 2131034348;

    public static final int indigo_100 = 2131034349;

    public static final int indigo_200 = 2131034350;

    public static final int indigo_300 = 2131034351;

    public static final int indigo_400 = 2131034352;

    public static final int indigo_50 = 2131034353;

    public static final int indigo_500 = 2131034354;

    public static final int indigo_600 = 2131034355;

    public static final int indigo_700 = 2131034356;

    public static final int indigo_800 = 2131034357;

    public static final int indigo_900 = 2131034358;

    public static final int indigo_A100 = 2131034359;

    public static final int indigo_A200 = 2131034360;

    public static final int indigo_A400 = 2131034361;

    public static final int indigo_A700 = 2131034362;

    public static final int light_blue_100 = 2131034363;

    public static final int light_blue_200 = 2131034364;

    public static final int light_blue_300 = 2131034365;

    public static final int light_blue_400 = 2131034366;

    public static final int light_blue_50 = 2131034367;

    public static final int light_blue_500 = 2131034368;

    public static final int light_blue_600 = 2131034369;

    public static final int light_blue_700 = 2131034370;

    public static final int light_blue_800 = 2131034371;

    public static final int light_blue_900 = 2131034372;

    public static final int light_blue_A100 = 2131034373;

    public static final int light_blue_A200 = 2131034374;

    public static final int light_blue_A400 = 2131034375;

    public static final int light_blue_A700 = 2131034376;

    public static final int light_green_100 = 2131034377;

    public static final int light_green_200 = 2131034378;

    public static final int light_green_300 = 2131034379;

    public static final int light_green_400 = 2131034380;

    public static final int light_green_50 = 2131034381;

    public static final int light_green_500 = 2131034382;

    public static final int light_green_600 = 2131034383;

    public static final int light_green_700 = 2131034384;

    public static final int light_green_800 = 2131034385;

    public static final int light_green_900 = 2131034386;

    public static final int light_green_A100 = 2131034387;

    public static final int light_green_A200 = 2131034388;

    public static final int light_green_A400 = 2131034389;

    public static final int light_green_A700 = 2131034390;

    public static final int lime_100 = 2131034391;

    public static final int lime_200 = 2131034392;

    public static final int lime_300 = 2131034393;

    public static final int lime_400 = 2131034394;

    public static final int lime_50 = 2131034395;

    public static final int lime_500 = 2131034396;

    public static final int lime_600 = 2131034397;

    public static final int lime_700 = 2131034398;

    public static final int lime_800 = 2131034399;

    public static final int lime_900 = 2131034400;

    public static final int lime_A100 = 2131034401;

    public static final int lime_A200 = 2131034402;

    public static final int lime_A400 = 2131034403;

    public static final int lime_A700 = 2131034404;

    public static final int mother_blue = 2131034973;

    public static final int mother_cyan = 2131034974;

    public static final int mother_green = 2131034975;

    public static final int mother_purple = 2131034976;

    public static final int mother_red = 2131034977;

    public static final int mother_yellow = 2131034978;

    public static final int orange_100 = 2131035037;

    public static final int orange_200 = 2131035038;

    public static final int orange_300 = 2131035039;

    public static final int orange_400 = 2131035040;

    public static final int orange_50 = 2131035041;

    public static final int orange_500 = 2131035042;

    public static final int orange_600 = 2131035043;

    public static final int orange_700 = 2131035044;

    public static final int orange_800 = 2131035045;

    public static final int orange_900 = 2131035046;

    public static final int orange_A100 = 2131035047;

    public static final int orange_A200 = 2131035048;

    public static final int orange_A400 = 2131035049;

    public static final int orange_A700 = 2131035050;

    public static final int pink_100 = 2131035051;

    public static final int pink_200 = 2131035052;

    public static final int pink_300 = 2131035053;

    public static final int pink_400 = 2131035054;

    public static final int pink_50 = 2131035055;

    public static final int pink_500 = 2131035056;

    public static final int pink_600 = 2131035057;

    public static final int pink_700 = 2131035058;

    public static final int pink_800 = 2131035059;

    public static final int pink_900 = 2131035060;

    public static final int pink_A100 = 2131035061;

    public static final int pink_A200 = 2131035062;

    public static final int pink_A400 = 2131035063;

    public static final int pink_A700 = 2131035064;

    public static final int purple_100 = 2131035073;

    public static final int purple_200 = 2131035074;

    public static final int purple_300 = 2131035075;

    public static final int purple_400 = 2131035076;

    public static final int purple_50 = 2131035077;

    public static final int purple_500 = 2131035078;

    public static final int purple_600 = 2131035079;

    public static final int purple_700 = 2131035080;

    public static final int purple_800 = 2131035081;

    public static final int purple_900 = 2131035082;

    public static final int purple_A100 = 2131035083;

    public static final int purple_A200 = 2131035084;

    public static final int purple_A400 = 2131035085;

    public static final int purple_A700 = 2131035086;

    public static final int red_100 = 2131035087;

    public static final int red_200 = 2131035088;

    public static final int red_300 = 2131035089;

    public static final int red_400 = 2131035090;

    public static final int red_50 = 2131035091;

    public static final int red_500 = 2131035092;

    public static final int red_600 = 2131035093;

    public static final int red_700 = 2131035094;

    public static final int red_800 = 2131035095;

    public static final int red_900 = 2131035096;

    public static final int red_A100 = 2131035097;

    public static final int red_A200 = 2131035098;

    public static final int red_A400 = 2131035099;

    public static final int red_A700 = 2131035100;

    public static final int secondary = 2131035103;

    public static final int sleep_0 = 2131035108;

    public static final int sleep_1 = 2131035109;

    public static final int sleep_2 = 2131035110;

    public static final int sleep_3 = 2131035111;

    public static final int teal_100 = 2131035118;

    public static final int teal_200 = 2131035119;

    public static final int teal_300 = 2131035120;

    public static final int teal_400 = 2131035121;

    public static final int teal_50 = 2131035122;

    public static final int teal_500 = 2131035123;

    public static final int teal_600 = 2131035124;

    public static final int teal_700 = 2131035125;

    public static final int teal_800 = 2131035126;

    public static final int teal_900 = 2131035127;

    public static final int teal_A100 = 2131035128;

    public static final int teal_A200 = 2131035129;

    public static final int teal_A400 = 2131035130;

    public static final int teal_A700 = 2131035131;

    public static final int white = 2131035136;

    public static final int yellow_100 = 2131035137;

    public static final int yellow_200 = 2131035138;

    public static final int yellow_300 = 2131035139;

    public static final int yellow_400 = 2131035140;

    public static final int yellow_50 = 2131035141;

    public static final int yellow_500 = 2131035142;

    public static final int yellow_600 = 2131035143;

    public static final int yellow_700 = 2131035144;

    public static final int yellow_800 = 2131035145;

    public static final int yellow_900 = 2131035146;

    public static final int yellow_A100 = 2131035147;

    public static final int yellow_A200 = 2131035148;

    public static final int yellow_A400 = 2131035149;

    public static final int yellow_A700 = 2131035150;
  }

  public static final class drawable {
    private drawable() {}

    public static final int activity_hiit = 2131165305;

    public static final int activity_outdoor_run = 2131165306;

    public static final int activity_outdoor_walk = 2131165307;

    public static final int activity_start_device = 2131165308;

    public static final int arrow_down = 2131165309;

    public static final int arrow_right = 2131165310;

    public static final int bar_graph_rounded_corners_8dp = 2131165313;

    public static final int bar_graph_rounded_top_4dp = 2131165314;

    public static final int bg_chart = 2131165315;

    public static final int bg_device = 2131165316;

    public static final int bg_divider_dash = 2131165317;

    public static final int bg_gift_header = 2131165318;

    public static final int bg_home_day_1 = 2131165319;

    public static final int bg_home_day_2 = 2131165320;

    public static final int bg_home_evening_1 = 2131165321;

    public static final int bg_home_evening_2 = 2131165322;

    public static final int bg_home_morning_1 = 2131165323;

    public static final int bg_home_morning_2 = 2131165324;

    public static final int bg_home_night_1 = 2131165325;

    public static final int bg_home_night_2 = 2131165326;

    public static final int bg_home_weekly_day_of_week = 2131165327;

    public static final int bg_input_color_ring = 2131165328;

    public static final int bg_measure_activity_progress = 2131165329;

    public static final int bg_register_device_on_boarding_1 = 2131165330;

    public static final int bg_register_device_on_boarding_2 = 2131165331;

    public static final int bg_register_device_on_boarding_3 = 2131165332;

    public static final int bg_register_input_color = 2131165333;

    public static final int bg_sync_1 = 2131165334;

    public static final int bg_sync_2 = 2131165335;

    public static final int daily_challenge_clear = 2131165363;

    public static final int home_device_silhouette = 2131165371;

    public static final int ic_access_time = 2131165372;

    public static final int ic_activity = 2131165373;

    public static final int ic_activity_hiit = 2131165374;

    public static final int ic_activity_run = 2131165375;

    public static final int ic_activity_walk = 2131165376;

    public static final int ic_add_friend = 2131165377;

    public static final int ic_arrow_left = 2131165379;

    public static final int ic_arrow_right = 2131165380;

    public static final int ic_attention = 2131165381;

    public static final int ic_back = 2131165382;

    public static final int ic_badge = 2131165383;

    public static final int ic_battery = 2131165384;

    public static final int ic_bell = 2131165385;

    public static final int ic_calorie = 2131165392;

    public static final int ic_close = 2131165395;

    public static final int ic_copy = 2131165396;

    public static final int ic_daily_sleep = 2131165397;

    public static final int ic_daily_special = 2131165398;

    public static final int ic_daily_step = 2131165399;

    public static final int ic_daily_sup = 2131165400;

    public static final int ic_daily_sync = 2131165401;

    public static final int ic_enagy = 2131165402;

    public static final int ic_energy_14dp = 2131165403;

    public static final int ic_energy_24dp = 2131165404;

    public static final int ic_friend = 2131165405;

    public static final int ic_friend_timeline_sup = 2131165406;

    public static final int ic_gift = 2131165407;

    public static final int ic_gift_energy = 2131165408;

    public static final int ic_heart_rate = 2131165409;

    public static final int ic_help = 2131165410;

    public static final int ic_home = 2131165411;

    public static final int ic_launcher_foreground = 2131165413;

    public static final int ic_measure = 2131165417;

    public static final int ic_menu = 2131165418;

    public static final int ic_minus = 2131165419;

    public static final int ic_mother = 2131165420;

    public static final int ic_notification = 2131165425;

    public static final int ic_plus = 2131165426;

    public static final int ic_power = 2131165427;

    public static final int ic_record = 2131165428;

    public static final int ic_redeem = 2131165429;

    public static final int ic_reload = 2131165430;

    public static final int ic_skin_temp = 2131165432;

    public static final int ic_sleep = 2131165433;

    public static final int ic_step = 2131165434;

    public static final int ic_sup = 2131165435;

    public static final int ic_timeline_empty = 2131165436;

    public static final int ic_user_default = 2131165437;

    public static final int icon_google_fit = 2131165438;

    public static final int indicator_selector = 2131165439;

    public static final int my_device = 2131165498;

    public static final int selectable_item_circle = 2131165512;

    public static final int selectable_item_circle_white = 2131165513;

    public static final int shape_rounded_corners_8dp = 2131165514;

    public static final int shape_rounded_top_16dp = 2131165515;
  }

  public static final class id {
    private id() {}

    public static final int accept_button = 2131230735;

    public static final int account_layout = 2131230769;

    public static final int action_DeviceRegisterOnBoardingFragment_to_DeviceRegisterInputColorDialogFragment = 2131230771;

    public static final int action_EditAccountFragment_to_DeleteAccountDialogFragment = 2131230772;

    public static final int action_EditAccountFragment_to_EditEmailFragment = 2131230773;

    public static final int action_EditAccountFragment_to_ResetPasswordFragment = 2131230774;

    public static final int action_EditUserGoalFragment_to_SelectCaloriePickerDialogFragment = 2131230775;

    public static final int action_EditUserGoalFragment_to_SelectSleepPickerDialogFragment = 2131230776;

    public static final int action_EditUserGoalFragment_to_SelectStepsPickerDialogFragment = 2131230777;

    public static final int action_EditUserInfoFragment_to_SelectHeightPickerDialogFragment = 2131230778;

    public static final int action_EditUserInfoFragment_to_SelectWeightPickerDialogFragment = 2131230779;

    public static final int action_FriendAddFragment_to_FriendRequestFragment = 2131230780;

    public static final int action_FriendFragment_to_FriendAddFragment = 2131230781;

    public static final int action_FriendFragment_to_FriendDetailDialogFragment = 2131230782;

    public static final int action_GiftDetailFragment_to_GiftPurchaseDialogFragment = 2131230783;

    public static final int action_GiftFragment_to_GiftDetailFragment = 2131230784;

    public static final int action_GiftFragment_to_GiftEnergyDialogFragment = 2131230785;

    public static final int action_GiftPurchaseDialogFragment_to_GiftCompleteDialogFragment = 2131230786;

    public static final int action_HomeFragment_to_DailyChallengeListDialogFragment = 2131230787;

    public static final int action_MeasureActivityFragment_to_MeasureActivityProgressFragment = 2131230788;

    public static final int action_MeasureActivityProgressDialogFragment_to_MeasureActivityCompleteDialogFragment = 2131230789;

    public static final int action_MeasureActivitySettingGoalDialogFragment_to_MeasureActivitySettingGoalValueFragment = 2131230790;

    public static final int action_MeasureActivityStartDialogFragment_to_MeasureActivityProgressFragment = 2131230791;

    public static final int action_MeasureFragment_to_MeasureActivitySettingGoalDialogFragment = 2131230792;

    public static final int action_MeasureFragment_to_MeasureActivityStartDialogFragment = 2131230793;

    public static final int action_MyPageFragment_to_DebugFragment = 2131230794;

    public static final int action_MyPageFragment_to_DeviceRegisterOnBoardingFragment = 2131230795;

    public static final int action_MyPageFragment_to_DeviceSettingsFragment = 2131230796;

    public static final int action_MyPageFragment_to_EditAccountFragment = 2131230797;

    public static final int action_MyPageFragment_to_EditImageNameFragment = 2131230798;

    public static final int action_MyPageFragment_to_EditUserGoalFragment = 2131230799;

    public static final int action_MyPageFragment_to_EditUserInfoFragment = 2131230800;

    public static final int action_MyPageFragment_to_LinkFragment = 2131230801;

    public static final int action_RecordFragment_to_RecordDetailFragment = 2131230802;

    public static final int action_RegisterUserGoalFragment_to_SelectCaloriePickerDialogFragment = 2131230803;

    public static final int action_RegisterUserGoalFragment_to_SelectSleepPickerDialogFragment = 2131230804;

    public static final int action_RegisterUserGoalFragment_to_SelectStepsPickerDialogFragment = 2131230805;

    public static final int action_RegisterUserInfoFragment_to_SelectHeightPickerDialogFragment = 2131230806;

    public static final int action_RegisterUserInfoFragment_to_SelectWeightPickerDialogFragment = 2131230807;

    public static final int action_SignInFragment_to_ResetPasswordFragment = 2131230808;

    public static final int action_SignInFragment_to_SignUpFragment = 2131230809;

    public static final int action_SignInTopFragment_to_SignInFragment = 2131230810;

    public static final int action_SignInTopFragment_to_SignUpFragment = 2131230811;

    public static final int action_SignUpFragment_to_SignInFragment = 2131230812;

    public static final int action_add_friend = 2131230813;

    public static final int action_delete_friend = 2131230823;

    public static final int action_global_DebugFragment = 2131230825;

    public static final int action_global_WebDialogFragment = 2131230826;

    public static final int action_global_WebFragment = 2131230827;

    public static final int action_global_deviceRegisterOnBoardingFragment = 2131230828;

    public static final int action_global_emailVerifyFragment = 2131230829;

    public static final int action_global_mainFragment = 2131230830;

    public static final int action_global_myPageFragment = 2131230831;

    public static final int action_global_noticeFragment = 2131230832;

    public static final int action_global_progressDialogFragment = 2131230833;

    public static final int action_global_registerImageNameFragment = 2131230834;

    public static final int action_global_registerUserGoalFragment = 2131230835;

    public static final int action_global_registerUserInfoFragment = 2131230836;

    public static final int action_global_signInTopFragment = 2131230837;

    public static final int action_global_syncFragment = 2131230838;

    public static final int action_help = 2131230839;

    public static final int action_notice = 2131230846;

    public static final int action_reload = 2131230847;

    public static final int action_sign_in = 2131230848;

    public static final int action_sign_up = 2131230849;

    public static final int activities_list = 2131230852;

    public static final int activity_type = 2131230854;

    public static final int add_button = 2131230856;

    public static final int agreement_text = 2131230859;

    public static final int annotation = 2131230868;

    public static final int app_bar = 2131230869;

    public static final int app_id = 2131230870;

    public static final int app_id_layout = 2131230871;

    public static final int app_ver = 2131230872;

    public static final int app_ver_layout = 2131230873;

    public static final int attention = 2131230877;

    public static final int available_energy = 2131230882;

    public static final int available_energy_label = 2131230883;

    public static final int back_button = 2131230884;

    public static final int background = 2131230885;

    public static final int battery_icon = 2131230888;

    public static final int battery_percent = 2131230889;

    public static final int battery_progress = 2131230890;

    public static final int birthday_layout = 2131230893;

    public static final int birthday_value = 2131230894;

    public static final int bottom_nav_host_fragment = 2131230897;

    public static final int bottom_navigation = 2131230898;

    public static final int bpm_text = 2131230900;

    public static final int button = 2131230906;

    public static final int button_export_logs = 2131230908;

    public static final int button_ota = 2131230909;

    public static final int calorie_count = 2131230910;

    public static final int calorie_label = 2131230911;

    public static final int calorie_layout = 2131230912;

    public static final int calorie_value = 2131230913;

    public static final int calories_layout = 2131230914;

    public static final int calories_text = 2131230915;

    public static final int card = 2131230918;

    public static final int chart = 2131230926;

    public static final int close = 2131230935;

    public static final int company = 2131230937;

    public static final int comparison_yesterday = 2131230938;

    public static final int confirm_message = 2131230942;

    public static final int connect_state_text = 2131230943;

    public static final int constraintLayout = 2131230944;

    public static final int container = 2131230946;

    public static final int content_layout = 2131230949;

    public static final int copy_button = 2131230952;

    public static final int count = 2131230954;

    public static final int count_container = 2131230955;

    public static final int count_label = 2131230956;

    public static final int current_available_amount = 2131230959;

    public static final int current_available_amount_label = 2131230960;

    public static final int current_email_title = 2131230961;

    public static final int current_email_value = 2131230962;

    public static final int daily = 2131230966;

    public static final int dailyChallengeListDialogFragment = 2131230967;

    public static final int date = 2131230969;

    public static final int debugFragment = 2131230971;

    public static final int decimal = 2131230974;

    public static final int decimal_point = 2131230975;

    public static final int deleteAccountFragment = 2131230978;

    public static final int delete_button = 2131230979;

    public static final int delete_layout = 2131230980;

    public static final int description = 2131230982;

    public static final int detail_container = 2131230988;

    public static final int detail_date = 2131230989;

    public static final int detail_summary = 2131230990;

    public static final int detail_value = 2131230991;

    public static final int deviceRegisterInputColorDialogFragment = 2131230992;

    public static final int deviceRegisterOnBoardingFragment = 2131230993;

    public static final int deviceSettingsFragment = 2131230994;

    public static final int device_battery_layout = 2131230995;

    public static final int device_empty = 2131230996;

    public static final int device_empty_description = 2131230997;

    public static final int device_image = 2131230998;

    public static final int device_info = 2131230999;

    public static final int device_info_card = 2131231000;

    public static final int device_name = 2131231001;

    public static final int device_register_button = 2131231002;

    public static final int device_version = 2131231003;

    public static final int divider = 2131231011;

    public static final int divider_summary = 2131231012;

    public static final int down_icon = 2131231013;

    public static final int editAccountFragment = 2131231025;

    public static final int editEmailFragment = 2131231026;

    public static final int editImageNameFragment = 2131231027;

    public static final int editUserGoalFragment = 2131231028;

    public static final int editUserInfoFragment = 2131231029;

    public static final int edit_text = 2131231031;

    public static final int edit_text_id = 2131231032;

    public static final int emailVerifyFragment = 2131231034;

    public static final int email_edit_text = 2131231035;

    public static final int email_error = 2131231036;

    public static final int email_image = 2131231037;

    public static final int email_layout = 2131231038;

    public static final int email_text_input_layout = 2131231039;

    public static final int email_title = 2131231040;

    public static final int email_value = 2131231041;

    public static final int empty = 2131231043;

    public static final int energy = 2131231047;

    public static final int energy_container = 2131231048;

    public static final int energy_icon = 2131231049;

    public static final int energy_label = 2131231050;

    public static final int error = 2131231053;

    public static final int expiring_amount = 2131231057;

    public static final int expiring_amount_label = 2131231058;

    public static final int expiring_at = 2131231059;

    public static final int flow = 2131231073;

    public static final int friday = 2131231076;

    public static final int friday_value = 2131231077;

    public static final int friendAddFragment = 2131231078;

    public static final int friendDetailDialogFragment = 2131231079;

    public static final int friendFragment = 2131231080;

    public static final int friendRequestFragment = 2131231081;

    public static final int fw_ver = 2131231083;

    public static final int fw_ver_layout = 2131231084;

    public static final int gender_layout = 2131231085;

    public static final int gender_value = 2131231086;

    public static final int giftCompleteDialogFragment = 2131231089;

    public static final int giftDetailFragment = 2131231090;

    public static final int giftEnergyDialogFragment = 2131231091;

    public static final int giftFragment = 2131231092;

    public static final int giftPurchaseDialogFragment = 2131231093;

    public static final int go = 2131231095;

    public static final int goal_label = 2131231096;

    public static final int goal_label_prefix = 2131231097;

    public static final int goal_layout = 2131231098;

    public static final int goal_value = 2131231099;

    public static final int graph = 2131231101;

    public static final int height_layout = 2131231106;

    public static final int height_value = 2131231107;

    public static final int help_button = 2131231108;

    public static final int help_layout = 2131231109;

    public static final int homeFragment = 2131231114;

    public static final int home_bottom_sheet = 2131231115;

    public static final int home_image = 2131231116;

    public static final int hour = 2131231118;

    public static final int hour_unit = 2131231119;

    public static final int how = 2131231120;

    public static final int how_container = 2131231121;

    public static final int how_icon = 2131231122;

    public static final int how_value = 2131231123;

    public static final int icon = 2131231124;

    public static final int icon_attention = 2131231125;

    public static final int icon_clear = 2131231126;

    public static final int id = 2131231129;

    public static final int id_label = 2131231130;

    public static final int image = 2131231134;

    public static final int image_device = 2131231135;

    public static final int indicator = 2131231137;

    public static final int input_color_1 = 2131231139;

    public static final int input_color_2 = 2131231140;

    public static final int input_color_3 = 2131231141;

    public static final int input_color_4 = 2131231142;

    public static final int input_color_5 = 2131231143;

    public static final int input_color_6 = 2131231144;

    public static final int input_color_7 = 2131231145;

    public static final int input_color_8 = 2131231146;

    public static final int input_color_container = 2131231147;

    public static final int input_container = 2131231148;

    public static final int integer = 2131231150;

    public static final int item = 2131231155;

    public static final int left = 2131231161;

    public static final int license_layout = 2131231167;

    public static final int limit = 2131231170;

    public static final int limit_container = 2131231171;

    public static final int limit_icon = 2131231172;

    public static final int limit_value = 2131231173;

    public static final int linkAccountFragment = 2131231177;

    public static final int link_layout = 2131231178;

    public static final int logout_layout = 2131231182;

    public static final int mainFragment = 2131231185;

    public static final int max = 2131231210;

    public static final int measureActivityCompleteDialogFragment = 2131231211;

    public static final int measureActivityProgressFragment = 2131231212;

    public static final int measureActivitySettingGoalDialogFragment = 2131231213;

    public static final int measureActivitySettingGoalValueFragment = 2131231214;

    public static final int measureActivityStartDialogFragment = 2131231215;

    public static final int measureFragment = 2131231216;

    public static final int message = 2131231218;

    public static final int message_description = 2131231219;

    public static final int message_edit_text = 2131231220;

    public static final int message_label = 2131231221;

    public static final int message_require = 2131231222;

    public static final int message_text_input_layout = 2131231223;

    public static final int middle = 2131231224;

    public static final int min = 2131231225;

    public static final int minuets = 2131231227;

    public static final int minuets_unit = 2131231228;

    public static final int minus_button = 2131231229;

    public static final int monday = 2131231230;

    public static final int monday_value = 2131231231;

    public static final int monthly = 2131231238;

    public static final int more_button = 2131231239;

    public static final int myPageFragment = 2131231265;

    public static final int my_id = 2131231266;

    public static final int my_page_button = 2131231267;

    public static final int name = 2131231268;

    public static final int name_description = 2131231269;

    public static final int name_edit_text = 2131231270;

    public static final int name_label = 2131231271;

    public static final int name_require = 2131231272;

    public static final int name_text_input_layout = 2131231273;

    public static final int name_title = 2131231274;

    public static final int nav_graph_bottom = 2131231276;

    public static final int nav_graph_top = 2131231277;

    public static final int nav_host_fragment = 2131231278;

    public static final int new_badge = 2131231288;

    public static final int new_email_title = 2131231289;

    public static final int next = 2131231290;

    public static final int next_button = 2131231291;

    public static final int notes = 2131231296;

    public static final int notes_label = 2131231297;

    public static final int noticeFragment = 2131231298;

    public static final int notification_layout = 2131231300;

    public static final int otaDialogFragment = 2131231305;

    public static final int other_section_header = 2131231306;

    public static final int pager = 2131231310;

    public static final int password_edit_text = 2131231316;

    public static final int password_error = 2131231317;

    public static final int password_image = 2131231318;

    public static final int password_layout = 2131231319;

    public static final int password_text_input_layout = 2131231320;

    public static final int password_title = 2131231321;

    public static final int plus_button = 2131231328;

    public static final int privacy_policy_button = 2131231333;

    public static final int privacy_policy_layout = 2131231334;

    public static final int profile_edit = 2131231335;

    public static final int profile_layout = 2131231336;

    public static final int progress = 2131231337;

    public static final int progressDialogFragment = 2131231338;

    public static final int progress_bar = 2131231339;

    public static final int progress_layout = 2131231342;

    public static final int progress_percent = 2131231343;

    public static final int progress_text = 2131231344;

    public static final int progress_unit = 2131231345;

    public static final int range = 2131231347;

    public static final int realtime = 2131231349;

    public static final int receive_button = 2131231350;

    public static final int received_text = 2131231351;

    public static final int recordDetailFragment = 2131231352;

    public static final int recordFragment = 2131231353;

    public static final int record_advice = 2131231354;

    public static final int record_detail_0 = 2131231355;

    public static final int record_detail_1 = 2131231356;

    public static final int record_detail_2 = 2131231357;

    public static final int record_detail_3 = 2131231358;

    public static final int record_detail_4 = 2131231359;

    public static final int record_detail_5 = 2131231360;

    public static final int recyclerView = 2131231362;

    public static final int recycler_view = 2131231363;

    public static final int refresh = 2131231364;

    public static final int registerImageNameFragment = 2131231365;

    public static final int registerUserGoalFragment = 2131231366;

    public static final int registerUserInfoFragment = 2131231367;

    public static final int register_image = 2131231368;

    public static final int report_layout = 2131231370;

    public static final int resetPasswordFragment = 2131231371;

    public static final int reset_button = 2131231372;

    public static final int reset_layout = 2131231373;

    public static final int reset_password = 2131231374;

    public static final int right = 2131231376;

    public static final int saturday = 2131231383;

    public static final int saturday_value = 2131231384;

    public static final int scroll_view = 2131231394;

    public static final int sdk_id = 2131231396;

    public static final int sdk_id_layout = 2131231397;

    public static final int sdk_ver = 2131231398;

    public static final int sdk_ver_layout = 2131231399;

    public static final int search_button = 2131231403;

    public static final int selectCaloriePickerDialogFragment = 2131231424;

    public static final int selectHeightPickerDialogFragment = 2131231425;

    public static final int selectSleepPickerDialogFragment = 2131231426;

    public static final int selectStepsPickerDialogFragment = 2131231427;

    public static final int selectWeightPickerDialogFragment = 2131231428;

    public static final int select_color_1 = 2131231429;

    public static final int select_color_2 = 2131231430;

    public static final int select_color_3 = 2131231431;

    public static final int select_color_4 = 2131231432;

    public static final int select_color_5 = 2131231433;

    public static final int select_color_6 = 2131231434;

    public static final int select_color_container = 2131231435;

    public static final int send = 2131231439;

    public static final int send_button = 2131231440;

    public static final int serial = 2131231441;

    public static final int serial_layout = 2131231442;

    public static final int serial_title = 2131231443;

    public static final int setting_button = 2131231444;

    public static final int settings_section_header = 2131231445;

    public static final int share_button = 2131231446;

    public static final int share_message = 2131231447;

    public static final int signInFragment = 2131231452;

    public static final int signInTopFragment = 2131231453;

    public static final int signUpFragment = 2131231454;

    public static final int sign_in = 2131231455;

    public static final int sign_up = 2131231456;

    public static final int sleep_advice_card = 2131231459;

    public static final int sleep_advice_container = 2131231460;

    public static final int sleep_advice_text = 2131231461;

    public static final int sleep_advice_title = 2131231462;

    public static final int sleep_chart = 2131231463;

    public static final int sleep_layout = 2131231464;

    public static final int sleep_list = 2131231465;

    public static final int sleep_value = 2131231466;

    public static final int splashFragment = 2131231476;

    public static final int start = 2131231486;

    public static final int start_time = 2131231490;

    public static final int step_count = 2131231494;

    public static final int step_label = 2131231495;

    public static final int step_layout = 2131231496;

    public static final int step_value = 2131231497;

    public static final int steps_text = 2131231498;

    public static final int stop = 2131231499;

    public static final int submit = 2131231502;

    public static final int sunday = 2131231504;

    public static final int sunday_value = 2131231505;

    public static final int sup_button = 2131231506;

    public static final int swipeRefreshLayout = 2131231507;

    public static final int syncFragment = 2131231508;

    public static final int sync_time = 2131231509;

    public static final int tab_layout = 2131231511;

    public static final int term_and_text = 2131231525;

    public static final int term_button = 2131231526;

    public static final int term_layout = 2131231527;

    public static final int terms_agreement_checkbox = 2131231528;

    public static final int text = 2131231529;

    public static final int textView2 = 2131231536;

    public static final int text_attention = 2131231537;

    public static final int text_input_layout = 2131231540;

    public static final int thursday = 2131231548;

    public static final int thursday_value = 2131231549;

    public static final int time = 2131231550;

    public static final int time_count = 2131231551;

    public static final int time_label = 2131231552;

    public static final int time_layout = 2131231553;

    public static final int time_text = 2131231554;

    public static final int title = 2131231555;

    public static final int today_title = 2131231558;

    public static final int today_value = 2131231559;

    public static final int toggle_button_group = 2131231561;

    public static final int tool_bar = 2131231562;

    public static final int total = 2131231565;

    public static final int tuesday = 2131231575;

    public static final int tuesday_value = 2131231576;

    public static final int tutorial_arrow = 2131231577;

    public static final int tutorial_button = 2131231578;

    public static final int tutorial_container = 2131231579;

    public static final int tutorial_layout = 2131231580;

    public static final int tutorial_message = 2131231581;

    public static final int unit = 2131231584;

    public static final int unpair_layout = 2131231586;

    public static final int update_goal_button = 2131231588;

    public static final int update_goal_layout = 2131231589;

    public static final int url = 2131231590;

    public static final int user_info_layout = 2131231592;

    public static final int value = 2131231593;

    public static final int version = 2131231594;

    public static final int version_layout = 2131231595;

    public static final int version_title = 2131231596;

    public static final int view_send_progress = 2131231598;

    public static final int webDialogFragment = 2131231605;

    public static final int webFragment = 2131231606;

    public static final int webview = 2131231607;

    public static final int wednesday = 2131231608;

    public static final int wednesday_value = 2131231609;

    public static final int weight_layout = 2131231610;

    public static final int weight_value = 2131231611;

    public static final int yesterday_title = 2131231619;

    public static final int yesterday_value = 2131231620;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main = 2131427356;

    public static final int dialog_daily_challenge_list = 2131427375;

    public static final int dialog_device_register_input_color = 2131427376;

    public static final int dialog_edit_email = 2131427377;

    public static final int dialog_friend_detail = 2131427378;

    public static final int dialog_gift_complete = 2131427379;

    public static final int dialog_gift_energy = 2131427380;

    public static final int dialog_gift_purchase = 2131427381;

    public static final int dialog_measure_activity_setting_goal = 2131427382;

    public static final int dialog_measure_activity_setting_goal_value = 2131427383;

    public static final int dialog_measure_activity_start = 2131427384;

    public static final int dialog_my_page = 2131427385;

    public static final int dialog_ota = 2131427386;

    public static final int dialog_progress = 2131427387;

    public static final int dialog_select_calorie = 2131427388;

    public static final int dialog_select_distance = 2131427389;

    public static final int dialog_select_height = 2131427390;

    public static final int dialog_select_sleep = 2131427391;

    public static final int dialog_select_steps = 2131427392;

    public static final int dialog_select_weight = 2131427393;

    public static final int fragment_debug = 2131427394;

    public static final int fragment_delete_account = 2131427395;

    public static final int fragment_device_register_on_boarding = 2131427396;

    public static final int fragment_device_register_on_boarding_pager = 2131427397;

    public static final int fragment_device_settings = 2131427398;

    public static final int fragment_edit_account = 2131427399;

    public static final int fragment_edit_email = 2131427400;

    public static final int fragment_edit_image_name = 2131427401;

    public static final int fragment_edit_user_goal = 2131427402;

    public static final int fragment_edit_user_info = 2131427403;

    public static final int fragment_email_verify = 2131427404;

    public static final int fragment_friend = 2131427405;

    public static final int fragment_friend_add = 2131427406;

    public static final int fragment_friend_request = 2131427407;

    public static final int fragment_gift = 2131427408;

    public static final int fragment_gift_detail = 2131427409;

    public static final int fragment_home = 2131427410;

    public static final int fragment_link = 2131427411;

    public static final int fragment_main = 2131427412;

    public static final int fragment_measure = 2131427413;

    public static final int fragment_measure_activity = 2131427414;

    public static final int fragment_measure_activity_complete = 2131427415;

    public static final int fragment_measure_activity_progress = 2131427416;

    public static final int fragment_notice = 2131427417;

    public static final int fragment_record = 2131427418;

    public static final int fragment_record_detail = 2131427419;

    public static final int fragment_register_image_name = 2131427420;

    public static final int fragment_register_user_goal = 2131427421;

    public static final int fragment_register_user_info = 2131427422;

    public static final int fragment_reset_password = 2131427423;

    public static final int fragment_sign_in = 2131427424;

    public static final int fragment_sign_in_top = 2131427425;

    public static final int fragment_sign_up = 2131427426;

    public static final int fragment_splash = 2131427427;

    public static final int fragment_sync = 2131427428;

    public static final int fragment_web = 2131427429;

    public static final int header_donation_complete = 2131427430;

    public static final int header_friend_request = 2131427431;

    public static final int header_friend_timeline = 2131427432;

    public static final int header_gift_complete = 2131427433;

    public static final int header_gift_complete_friend = 2131427434;

    public static final int header_gift_energy = 2131427435;

    public static final int header_gift_energy_history = 2131427436;

    public static final int header_gift_energy_history_section = 2131427437;

    public static final int header_gift_list = 2131427438;

    public static final int header_home_daily_challenge = 2131427439;

    public static final int header_home_sleep = 2131427440;

    public static final int header_home_weekly_activity = 2131427441;

    public static final int header_record_activity = 2131427442;

    public static final int item_daily_record = 2131427443;

    public static final int item_friend_empty = 2131427444;

    public static final int item_friend_list = 2131427445;

    public static final int item_friend_list_carousel = 2131427446;

    public static final int item_friend_request = 2131427447;

    public static final int item_friend_timeline = 2131427448;

    public static final int item_friend_timeline_empty = 2131427449;

    public static final int item_gift_complete_friend = 2131427450;

    public static final int item_gift_energy = 2131427451;

    public static final int item_gift_energy_history = 2131427452;

    public static final int item_gift_list = 2131427453;

    public static final int item_home_daily_challenge = 2131427454;

    public static final int item_home_daily_challenge_complete = 2131427455;

    public static final int item_home_sleep = 2131427456;

    public static final int item_home_weekly_activity = 2131427457;

    public static final int item_measure_activity = 2131427458;

    public static final int item_notice = 2131427459;

    public static final int item_recoard_daily_sleep_detail = 2131427460;

    public static final int item_recoard_detail = 2131427461;

    public static final int item_record_activity = 2131427462;

    public static final int item_record_activity_detail = 2131427463;

    public static final int item_record_advice = 2131427464;

    public static final int item_record_daily_sleep = 2131427465;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_nav = 2131558400;

    public static final int friend_detail_menu = 2131558401;

    public static final int main_menu = 2131558402;

    public static final int record_menu = 2131558403;

    public static final int sign_in_menu = 2131558404;

    public static final int sign_up_menu = 2131558405;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131623936;

    public static final int ic_launcher_round = 2131623937;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_graph_bottom = 2131689472;

    public static final int nav_graph_top = 2131689473;
  }

  public static final class raw {
    private raw() {}

    public static final int third_party_license_metadata = 2131820546;

    public static final int third_party_licenses = 2131820547;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 2131886109;

    public static final int average_text = 2131886111;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886131;

    public static final int connect_state_connected = 2131886150;

    public static final int connect_state_connecting = 2131886151;

    public static final int connect_state_unconnected = 2131886152;

    public static final int copy_success_text = 2131886153;

    public static final int daily_challenge_error_receive = 2131886155;

    public static final int daily_challenge_list_title = 2131886156;

    public static final int daily_challenge_success_receive = 2131886157;

    public static final int date_format = 2131886158;

    public static final int date_format_month = 2131886159;

    public static final int date_format_month_day = 2131886160;

    public static final int date_format_month_day_week = 2131886161;

    public static final int date_time_format = 2131886162;

    public static final int default_notification_channel_id = 2131886164;

    public static final int default_web_client_id = 2131886166;

    public static final int device_register_manual_description = 2131886168;

    public static final int device_register_manual_description_purple = 2131886169;

    public static final int device_register_manual_error_message = 2131886170;

    public static final int device_register_manual_error_title = 2131886171;

    public static final int device_register_manual_help = 2131886172;

    public static final int device_register_manual_help_url = 2131886173;

    public static final int device_register_manual_reset = 2131886174;

    public static final int device_register_manual_title = 2131886175;

    public static final int device_register_manual_turn_on_bluetooth = 2131886176;

    public static final int device_register_manual_turn_on_location_message = 2131886177;

    public static final int device_register_manual_turn_on_location_title = 2131886178;

    public static final int device_register_on_boarding_1 = 2131886179;

    public static final int device_register_on_boarding_2 = 2131886180;

    public static final int device_register_on_boarding_3 = 2131886181;

    public static final int device_register_on_boarding_next_button = 2131886182;

    public static final int device_register_on_boarding_purple = 2131886183;

    public static final int device_register_on_boarding_start_connect = 2131886184;

    public static final int device_register_success = 2131886185;

    public static final int dialog_button_cancel = 2131886186;

    public static final int dialog_button_decision = 2131886187;

    public static final int dialog_button_ok = 2131886188;

    public static final int email_verify_attention = 2131886190;

    public static final int email_verify_back_button = 2131886191;

    public static final int email_verify_description = 2131886192;

    public static final int email_verify_description_ios = 2131886193;

    public static final int email_verify_error_send = 2131886194;

    public static final int email_verify_send_button = 2131886195;

    public static final int email_verify_success_send = 2131886196;

    public static final int force_update_dialog_message = 2131886206;

    public static final int force_update_dialog_title = 2131886207;

    public static final int force_update_dialog_update_button = 2131886208;

    public static final int friend_add_error_search = 2131886209;

    public static final int friend_add_error_search_my_id = 2131886210;

    public static final int friend_add_error_search_not_found_id = 2131886211;

    public static final int friend_add_search_approved_title = 2131886212;

    public static final int friend_add_search_button = 2131886213;

    public static final int friend_add_search_edit_text_hint = 2131886214;

    public static final int friend_add_search_received_message = 2131886215;

    public static final int friend_add_search_received_title = 2131886216;

    public static final int friend_add_search_sent_message = 2131886217;

    public static final int friend_add_search_sent_title = 2131886218;

    public static final int friend_add_search_title = 2131886219;

    public static final int friend_add_share_button = 2131886220;

    public static final int friend_add_share_message = 2131886221;

    public static final int friend_add_share_message_ios = 2131886222;

    public static final int friend_add_your_id = 2131886223;

    public static final int friend_delete_request_dialog_delete_button = 2131886224;

    public static final int friend_delete_request_dialog_message = 2131886225;

    public static final int friend_delete_request_dialog_title = 2131886226;

    public static final int friend_detail_delete_button = 2131886227;

    public static final int friend_detail_delete_menu_title = 2131886228;

    public static final int friend_detail_delete_message = 2131886229;

    public static final int friend_detail_delete_title = 2131886230;

    public static final int friend_detail_energy_title = 2131886231;

    public static final int friend_detail_error_delete_title = 2131886232;

    public static final int friend_detail_success_delete_message = 2131886233;

    public static final int friend_detail_success_delete_title = 2131886234;

    public static final int friend_detail_sup_button = 2131886235;

    public static final int friend_dialog_error_approve = 2131886236;

    public static final int friend_empty_add_button = 2131886237;

    public static final int friend_empty_description = 2131886238;

    public static final int friend_empty_title = 2131886239;

    public static final int friend_list_title = 2131886240;

    public static final int friend_list_title_range = 2131886241;

    public static final int friend_request_add_button = 2131886242;

    public static final int friend_request_error_title = 2131886243;

    public static final int friend_request_header_title = 2131886244;

    public static final int friend_request_header_title_new = 2131886245;

    public static final int friend_request_list_accept_button = 2131886246;

    public static final int friend_request_list_delete_button = 2131886247;

    public static final int friend_request_success_message = 2131886248;

    public static final int friend_request_success_title = 2131886249;

    public static final int friend_snackbar_error_delete = 2131886250;

    public static final int friend_snackbar_error_sup = 2131886251;

    public static final int friend_snackbar_error_sup_only_friend_ios = 2131886252;

    public static final int friend_snackbar_success_approve = 2131886253;

    public static final int friend_snackbar_success_delete = 2131886254;

    public static final int friend_snackbar_sup_message = 2131886255;

    public static final int friend_sup_help_dialog_message = 2131886256;

    public static final int friend_sup_help_dialog_title = 2131886257;

    public static final int friend_timeline_empty_description = 2131886258;

    public static final int friend_timeline_empty_title = 2131886259;

    public static final int friend_timeline_header_help_button = 2131886260;

    public static final int friend_timeline_header_title = 2131886261;

    public static final int friend_timeline_list_description = 2131886262;

    public static final int friend_timeline_list_description_ios = 2131886263;

    public static final int friend_timeline_list_sup_button = 2131886264;

    public static final int gcm_defaultSenderId = 2131886265;

    public static final int gift_complete_error_already_sent = 2131886266;

    public static final int gift_complete_error_sent = 2131886267;

    public static final int gift_complete_friend_header_title = 2131886268;

    public static final int gift_complete_friend_list_send = 2131886269;

    public static final int gift_complete_gift_limit_text_1 = 2131886270;

    public static final int gift_complete_gift_limit_text_2 = 2131886271;

    public static final int gift_complete_header_donation_message = 2131886272;

    public static final int gift_complete_header_donation_share_button = 2131886273;

    public static final int gift_complete_header_gift_copy_button = 2131886274;

    public static final int gift_complete_header_gift_email_send_text = 2131886275;

    public static final int gift_complete_header_gift_limit = 2131886276;

    public static final int gift_complete_header_gift_message = 2131886277;

    public static final int gift_complete_header_gift_share_button = 2131886278;

    public static final int gift_complete_remaining_energy = 2131886279;

    public static final int gift_complete_remaining_energy_ios = 2131886280;

    public static final int gift_complete_send_gift_dialog_button = 2131886281;

    public static final int gift_complete_send_gift_dialog_title = 2131886282;

    public static final int gift_complete_send_gift_dialog_title_ios = 2131886283;

    public static final int gift_complete_share_donation_message = 2131886284;

    public static final int gift_complete_share_donation_message_ios = 2131886285;

    public static final int gift_complete_share_gift_message = 2131886286;

    public static final int gift_complete_share_gift_message_ios = 2131886287;

    public static final int gift_complete_share_message = 2131886288;

    public static final int gift_complete_share_message_ios = 2131886289;

    public static final int gift_complete_success_send = 2131886290;

    public static final int gift_complete_title_donation = 2131886291;

    public static final int gift_complete_title_gift = 2131886292;

    public static final int gift_detail_button_donation = 2131886293;

    public static final int gift_detail_button_gift = 2131886294;

    public static final int gift_detail_button_required_energy = 2131886295;

    public static final int gift_detail_how_title = 2131886296;

    public static final int gift_detail_limit_title = 2131886297;

    public static final int gift_detail_note_title = 2131886298;

    public static final int gift_energy_amount = 2131886299;

    public static final int gift_energy_current_available_energy = 2131886300;

    public static final int gift_energy_detail_title = 2131886301;

    public static final int gift_energy_expiring = 2131886302;

    public static final int gift_energy_expiring_at = 2131886303;

    public static final int gift_energy_history_header_title = 2131886304;

    public static final int gift_energy_title = 2131886305;

    public static final int gift_have_energy_title = 2131886306;

    public static final int gift_header_donation_title = 2131886307;

    public static final int gift_header_gift_title = 2131886308;

    public static final int gift_header_message = 2131886309;

    public static final int gift_header_title = 2131886310;

    public static final int gift_purchase_available_energy_title = 2131886311;

    public static final int gift_purchase_count = 2131886312;

    public static final int gift_purchase_count_title = 2131886313;

    public static final int gift_purchase_error = 2131886314;

    public static final int gift_purchase_error_invalid_term = 2131886315;

    public static final int gift_purchase_limit_text = 2131886316;

    public static final int gift_purchase_message_description = 2131886317;

    public static final int gift_purchase_message_edit_text_hint = 2131886318;

    public static final int gift_purchase_message_title = 2131886319;

    public static final int gift_purchase_name_description = 2131886320;

    public static final int gift_purchase_name_title = 2131886321;

    public static final int gift_purchase_pay_energy_title = 2131886322;

    public static final int gift_purchase_require = 2131886323;

    public static final int gift_purchase_submit_button = 2131886324;

    public static final int gift_purchase_submit_error_message = 2131886325;

    public static final int gift_purchase_submit_error_name = 2131886326;

    public static final int gift_purchase_title_donation = 2131886327;

    public static final int gift_purchase_title_gift = 2131886328;

    public static final int google_api_key = 2131886329;

    public static final int google_app_id = 2131886330;

    public static final int google_crash_reporting_api_key = 2131886331;

    public static final int google_storage_bucket = 2131886332;

    public static final int home_daily_challenge_complete = 2131886334;

    public static final int home_daily_challenge_header_more_button = 2131886335;

    public static final int home_daily_challenge_header_title = 2131886336;

    public static final int home_daily_challenge_receive_button = 2131886337;

    public static final int home_daily_challenge_received = 2131886338;

    public static final int home_realtime_default_string = 2131886339;

    public static final int home_realtime_loading = 2131886340;

    public static final int home_realtime_today = 2131886341;

    public static final int home_realtime_total_energy = 2131886342;

    public static final int home_sleep_score_default = 2131886343;

    public static final int home_sleep_score_header_title = 2131886344;

    public static final int home_sleep_score_today_title = 2131886345;

    public static final int home_sleep_score_yesterday_title = 2131886346;

    public static final int home_tutorial_about_daily_challenge = 2131886347;

    public static final int home_tutorial_about_energy = 2131886348;

    public static final int home_tutorial_about_gift = 2131886349;

    public static final int home_tutorial_about_sync = 2131886350;

    public static final int home_tutorial_complete_message = 2131886351;

    public static final int home_tutorial_complete_title = 2131886352;

    public static final int home_tutorial_get_energy = 2131886353;

    public static final int home_tutorial_next_button = 2131886354;

    public static final int home_tutorial_ok_button = 2131886355;

    public static final int home_weekly_activity_friday = 2131886356;

    public static final int home_weekly_activity_header_title = 2131886357;

    public static final int home_weekly_activity_monday = 2131886358;

    public static final int home_weekly_activity_saturday = 2131886359;

    public static final int home_weekly_activity_sunday = 2131886360;

    public static final int home_weekly_activity_thursday = 2131886361;

    public static final int home_weekly_activity_tuesday = 2131886362;

    public static final int home_weekly_activity_wednesday = 2131886363;

    public static final int main_error_permission_message = 2131886386;

    public static final int main_error_permission_setting_button = 2131886387;

    public static final int main_error_permission_title = 2131886388;

    public static final int main_error_send_record = 2131886389;

    public static final int main_fw_update_dialog_title = 2131886390;

    public static final int main_fw_update_dialog_update_button = 2131886391;

    public static final int main_send_data_error = 2131886392;

    public static final int main_send_data_progress_text = 2131886393;

    public static final int main_send_data_sync_text = 2131886394;

    public static final int measure_activity_complete_calorie_title = 2131886417;

    public static final int measure_activity_complete_close_button = 2131886418;

    public static final int measure_activity_complete_progress_unit = 2131886419;

    public static final int measure_activity_complete_step_title = 2131886420;

    public static final int measure_activity_complete_time_title = 2131886421;

    public static final int measure_activity_complete_title = 2131886422;

    public static final int measure_activity_error_change_goal = 2131886423;

    public static final int measure_activity_error_start = 2131886424;

    public static final int measure_activity_go_button = 2131886425;

    public static final int measure_activity_goal_title_hiit = 2131886426;

    public static final int measure_activity_goal_title_run = 2131886427;

    public static final int measure_activity_goal_title_walk = 2131886428;

    public static final int measure_activity_goal_value_title_calories = 2131886429;

    public static final int measure_activity_goal_value_title_step = 2131886430;

    public static final int measure_activity_goal_value_title_time = 2131886431;

    public static final int measure_activity_page_goal_label = 2131886432;

    public static final int measure_activity_page_update_button = 2131886433;

    public static final int measure_activity_progress_calorie = 2131886434;

    public static final int measure_activity_progress_error_end = 2131886435;

    public static final int measure_activity_progress_step = 2131886436;

    public static final int measure_activity_progress_stop_button = 2131886437;

    public static final int measure_activity_setting_goal_calories = 2131886438;

    public static final int measure_activity_setting_goal_delete = 2131886439;

    public static final int measure_activity_setting_goal_distance = 2131886440;

    public static final int measure_activity_setting_goal_step = 2131886441;

    public static final int measure_activity_setting_goal_time = 2131886442;

    public static final int measure_activity_setting_goal_title = 2131886443;

    public static final int measure_activity_setting_goal_value_annotation = 2131886444;

    public static final int measure_activity_setting_goal_value_submit_button = 2131886445;

    public static final int measure_activity_setting_goal_value_title = 2131886446;

    public static final int measure_activity_start_attention = 2131886447;

    public static final int measure_activity_start_description = 2131886448;

    public static final int measure_activity_start_green = 2131886449;

    public static final int measure_activity_start_purple = 2131886450;

    public static final int measure_activity_start_red = 2131886451;

    public static final int measure_activity_start_yellow = 2131886452;

    public static final int measure_activity_success_change_goal = 2131886453;

    public static final int measure_page_type_title_activity = 2131886454;

    public static final int mother_api_key = 2131886455;

    public static final int mother_base_url = 2131886456;

    public static final int my_account_delete_button = 2131886519;

    public static final int my_account_delete_confirm_message = 2131886520;

    public static final int my_account_delete_description = 2131886521;

    public static final int my_account_edit_delete_account_title = 2131886522;

    public static final int my_account_edit_email_title = 2131886523;

    public static final int my_account_edit_password_title = 2131886524;

    public static final int my_account_email_current_title = 2131886525;

    public static final int my_account_email_description = 2131886526;

    public static final int my_account_email_edit_text_hint = 2131886527;

    public static final int my_account_email_error_email_used = 2131886528;

    public static final int my_account_email_error_invalid_email_format = 2131886529;

    public static final int my_account_email_error_password_too_short = 2131886530;

    public static final int my_account_email_error_update_email = 2131886531;

    public static final int my_account_email_new_title = 2131886532;

    public static final int my_account_email_send_button = 2131886533;

    public static final int my_account_error_invalid_password = 2131886534;

    public static final int my_account_error_reauthenticate = 2131886535;

    public static final int my_account_require_reauthenticate_button = 2131886536;

    public static final int my_account_require_reauthenticate_title = 2131886537;

    public static final int my_device_setting_error_unpair = 2131886538;

    public static final int my_device_setting_not_connect = 2131886539;

    public static final int my_device_setting_reset_dialog_comfirm_message = 2131886540;

    public static final int my_device_setting_reset_dialog_title = 2131886541;

    public static final int my_device_setting_reset_title = 2131886542;

    public static final int my_device_setting_serial_title = 2131886543;

    public static final int my_device_setting_success_unpair = 2131886544;

    public static final int my_device_setting_unpair_dialog_button = 2131886545;

    public static final int my_device_setting_unpair_dialog_message = 2131886546;

    public static final int my_device_setting_unpair_dialog_title = 2131886547;

    public static final int my_device_setting_unpair_title = 2131886548;

    public static final int my_device_setting_version_title = 2131886549;

    public static final int my_link_error_disconnect = 2131886550;

    public static final int my_link_error_google_fit = 2131886551;

    public static final int my_link_google_fit = 2131886552;

    public static final int my_link_google_fit_connect = 2131886553;

    public static final int my_link_google_fit_description = 2131886554;

    public static final int my_link_google_fit_disconnect = 2131886555;

    public static final int my_link_google_fit_disconnect_confirm = 2131886556;

    public static final int my_link_google_fit_disconnect_title = 2131886557;

    public static final int my_link_success_disconnect = 2131886558;

    public static final int my_link_success_google_fit = 2131886559;

    public static final int my_page_account_title = 2131886560;

    public static final int my_page_device_empty_description = 2131886561;

    public static final int my_page_device_name = 2131886562;

    public static final int my_page_device_register_button = 2131886563;

    public static final int my_page_edit_profile_button = 2131886564;

    public static final int my_page_error_edit = 2131886565;

    public static final int my_page_friend_id = 2131886566;

    public static final int my_page_goal_title = 2131886567;

    public static final int my_page_help_title = 2131886568;

    public static final int my_page_link = 2131886569;

    public static final int my_page_logout_title = 2131886570;

    public static final int my_page_notification_title = 2131886571;

    public static final int my_page_other_section_title = 2131886572;

    public static final int my_page_privacy_policy = 2131886573;

    public static final int my_page_report_title = 2131886574;

    public static final int my_page_send_log_button = 2131886575;

    public static final int my_page_send_log_error = 2131886576;

    public static final int my_page_send_log_message = 2131886577;

    public static final int my_page_send_log_success_message = 2131886578;

    public static final int my_page_send_log_success_title = 2131886579;

    public static final int my_page_send_log_title = 2131886580;

    public static final int my_page_setting_button = 2131886581;

    public static final int my_page_settings_section_title = 2131886582;

    public static final int my_page_sign_out_button = 2131886583;

    public static final int my_page_sign_out_title = 2131886584;

    public static final int my_page_success_edit = 2131886585;

    public static final int my_page_term = 2131886586;

    public static final int my_page_user_info_title = 2131886587;

    public static final int my_page_version_latest = 2131886588;

    public static final int my_profile_edit_image_button = 2131886589;

    public static final int my_profile_edit_name_edit_text_hint = 2131886590;

    public static final int my_profile_edit_name_title = 2131886591;

    public static final int my_profile_edit_submit_button = 2131886592;

    public static final int notice_list_content = 2131886598;

    public static final int notice_list_content_ios = 2131886599;

    public static final int notice_list_error = 2131886600;

    public static final int notice_list_retry = 2131886601;

    public static final int notice_list_type_friend_request = 2131886602;

    public static final int notice_list_type_gift = 2131886603;

    public static final int notice_web_title = 2131886604;

    public static final int ota_comfirm_fw_update_message = 2131886608;

    public static final int ota_download_fw = 2131886609;

    public static final int ota_error_connect = 2131886610;

    public static final int ota_error_message = 2131886611;

    public static final int ota_error_retry = 2131886612;

    public static final int ota_error_update = 2131886613;

    public static final int ota_success_update = 2131886614;

    public static final int ota_update_attention = 2131886615;

    public static final int ota_update_title = 2131886616;

    public static final int privacy_policy_title = 2131886623;

    public static final int privacy_policy_url = 2131886624;

    public static final int project_id = 2131886625;

    public static final int record_activity = 2131886628;

    public static final int record_activity_header = 2131886629;

    public static final int record_activity_type_hiit = 2131886630;

    public static final int record_activity_type_running = 2131886631;

    public static final int record_activity_type_walking = 2131886632;

    public static final int record_calorie = 2131886633;

    public static final int record_description_calorie = 2131886634;

    public static final int record_description_daily = 2131886635;

    public static final int record_description_daily_ios = 2131886636;

    public static final int record_description_heart_rate = 2131886637;

    public static final int record_description_monthly_average = 2131886638;

    public static final int record_description_monthly_average_ios = 2131886639;

    public static final int record_description_monthly_sum_time = 2131886640;

    public static final int record_description_sleep_score = 2131886641;

    public static final int record_description_sleep_time = 2131886642;

    public static final int record_description_step = 2131886643;

    public static final int record_description_temp = 2131886644;

    public static final int record_detail_day = 2131886645;

    public static final int record_detail_error_get = 2131886646;

    public static final int record_detail_help_activity_message = 2131886647;

    public static final int record_detail_help_activity_title = 2131886648;

    public static final int record_detail_help_calorie_message = 2131886649;

    public static final int record_detail_help_calorie_title = 2131886650;

    public static final int record_detail_help_heart_rate_message = 2131886651;

    public static final int record_detail_help_heart_rate_title = 2131886652;

    public static final int record_detail_help_sleep_message = 2131886653;

    public static final int record_detail_help_sleep_title = 2131886654;

    public static final int record_detail_month = 2131886655;

    public static final int record_detail_no_data = 2131886656;

    public static final int record_detail_this_month = 2131886657;

    public static final int record_detail_today = 2131886658;

    public static final int record_graph_goal = 2131886659;

    public static final int record_heart_rate = 2131886660;

    public static final int record_skin_temp = 2131886661;

    public static final int record_sleep = 2131886662;

    public static final int record_sleep_deep_level_n1 = 2131886663;

    public static final int record_sleep_deep_level_n2 = 2131886664;

    public static final int record_sleep_deep_level_n3 = 2131886665;

    public static final int record_sleep_time_title = 2131886666;

    public static final int record_step = 2131886667;

    public static final int record_sync_time = 2131886668;

    public static final int record_view_active_calories_title = 2131886669;

    public static final int record_view_activity_count_title = 2131886670;

    public static final int record_view_advice_calories_advice_1 = 2131886671;

    public static final int record_view_advice_calories_advice_2 = 2131886672;

    public static final int record_view_advice_calories_advice_3 = 2131886673;

    public static final int record_view_advice_heart_rate_advice_1 = 2131886674;

    public static final int record_view_advice_heart_rate_advice_2 = 2131886675;

    public static final int record_view_advice_heart_rate_advice_3 = 2131886676;

    public static final int record_view_advice_heart_rate_advice_4 = 2131886677;

    public static final int record_view_advice_heart_rate_catch_phrase_1 = 2131886678;

    public static final int record_view_advice_heart_rate_catch_phrase_2 = 2131886679;

    public static final int record_view_advice_heart_rate_catch_phrase_3 = 2131886680;

    public static final int record_view_advice_heart_rate_catch_phrase_4 = 2131886681;

    public static final int record_view_advice_skin_temp_advice = 2131886682;

    public static final int record_view_advice_step_advice_1 = 2131886683;

    public static final int record_view_advice_step_advice_2 = 2131886684;

    public static final int record_view_advice_step_advice_3 = 2131886685;

    public static final int record_view_advice_step_catch_phrase = 2131886686;

    public static final int record_view_average_calories_title = 2131886687;

    public static final int record_view_average_distance_title = 2131886688;

    public static final int record_view_average_time_title = 2131886689;

    public static final int record_view_bmr_title = 2131886690;

    public static final int record_view_catch_phrase = 2131886691;

    public static final int record_view_range_title = 2131886692;

    public static final int record_view_sleep_advice_catch_phrase = 2131886693;

    public static final int record_view_sleep_advice_catch_phrase_ios = 2131886694;

    public static final int record_view_sum_active_calories_title = 2131886695;

    public static final int record_view_sum_bmr_title = 2131886696;

    public static final int record_view_sum_calories_title = 2131886697;

    public static final int record_view_sum_distance_title = 2131886698;

    public static final int record_view_sum_steps_title = 2131886699;

    public static final int register_profile_error = 2131886700;

    public static final int register_profile_image_button = 2131886701;

    public static final int register_profile_image_choose_photo = 2131886702;

    public static final int register_profile_image_name_next_button = 2131886703;

    public static final int register_profile_image_take_photo = 2131886704;

    public static final int register_profile_name_edit_text_hint = 2131886705;

    public static final int register_profile_name_require = 2131886706;

    public static final int register_profile_name_title = 2131886707;

    public static final int register_profile_user_info_annotation = 2131886708;

    public static final int register_profile_user_info_error = 2131886709;

    public static final int register_profile_user_info_gender_dialog_title = 2131886710;

    public static final int register_profile_user_info_gender_men = 2131886711;

    public static final int register_profile_user_info_gender_women = 2131886712;

    public static final int register_profile_user_info_height_dialog_title = 2131886713;

    public static final int register_profile_user_info_next_button = 2131886714;

    public static final int register_profile_user_info_weight_dialog_title = 2131886715;

    public static final int register_selectable_placeholder = 2131886716;

    public static final int register_user_goal_attention = 2131886717;

    public static final int register_user_goal_calorie_dialog_title = 2131886718;

    public static final int register_user_goal_calorie_unit = 2131886719;

    public static final int register_user_goal_error = 2131886720;

    public static final int register_user_goal_next_button = 2131886721;

    public static final int register_user_goal_sleep_dialog_title = 2131886722;

    public static final int register_user_goal_sleep_hour_unit = 2131886723;

    public static final int register_user_goal_sleep_minuets_unit = 2131886724;

    public static final int register_user_goal_step_dialog_title = 2131886725;

    public static final int relogin_message = 2131886726;

    public static final int relogin_title = 2131886727;

    public static final int reset_password_action_button_title = 2131886728;

    public static final int reset_password_current_title_label = 2131886729;

    public static final int reset_password_description = 2131886730;

    public static final int reset_password_email_edit_text_hint = 2131886731;

    public static final int reset_password_email_title = 2131886732;

    public static final int reset_password_error_input_current_password = 2131886733;

    public static final int reset_password_error_input_email = 2131886734;

    public static final int reset_password_error_input_new_password = 2131886735;

    public static final int reset_password_error_send_email = 2131886736;

    public static final int reset_password_new_title_label = 2131886737;

    public static final int reset_password_send_button = 2131886738;

    public static final int reset_password_success_change = 2131886739;

    public static final int reset_password_success_send_email = 2131886740;

    public static final int sign_in_email_edit_text_hint = 2131886748;

    public static final int sign_in_email_title = 2131886749;

    public static final int sign_in_error_fail_sign_in = 2131886750;

    public static final int sign_in_error_wrong_email_or_password = 2131886751;

    public static final int sign_in_menu_title = 2131886752;

    public static final int sign_in_password_edit_text_hint = 2131886753;

    public static final int sign_in_password_title = 2131886754;

    public static final int sign_in_reset_password_button = 2131886755;

    public static final int sign_in_sign_in_button = 2131886756;

    public static final int sign_in_success = 2131886757;

    public static final int sign_in_top_sign_in_button = 2131886758;

    public static final int sign_in_top_sign_up_button = 2131886759;

    public static final int sign_up_agreement_text = 2131886760;

    public static final int sign_up_and_text = 2131886761;

    public static final int sign_up_email_edit_text_hint = 2131886762;

    public static final int sign_up_email_title = 2131886763;

    public static final int sign_up_error_email_used = 2131886764;

    public static final int sign_up_error_fail_sign_up = 2131886765;

    public static final int sign_up_error_invalid_email_format = 2131886766;

    public static final int sign_up_error_password_half_width = 2131886767;

    public static final int sign_up_error_password_too_short = 2131886768;

    public static final int sign_up_memu_title = 2131886769;

    public static final int sign_up_password_edit_text_hint = 2131886770;

    public static final int sign_up_password_title = 2131886771;

    public static final int sign_up_privacy_policy_button = 2131886772;

    public static final int sign_up_sign_up_button = 2131886773;

    public static final int sign_up_success = 2131886774;

    public static final int sign_up_term_button = 2131886775;

    public static final int sleep_advice_aroma_1 = 2131886776;

    public static final int sleep_advice_aroma_2 = 2131886777;

    public static final int sleep_advice_aroma_3 = 2131886778;

    public static final int sleep_advice_aroma_4 = 2131886779;

    public static final int sleep_advice_aroma_catch_phrase = 2131886780;

    public static final int sleep_advice_aroma_fact = 2131886781;

    public static final int sleep_advice_aroma_reason = 2131886782;

    public static final int sleep_advice_avoid_exercise_1 = 2131886783;

    public static final int sleep_advice_avoid_exercise_2 = 2131886784;

    public static final int sleep_advice_avoid_exercise_3 = 2131886785;

    public static final int sleep_advice_avoid_exercise_4 = 2131886786;

    public static final int sleep_advice_avoid_exercise_catch_phrase = 2131886787;

    public static final int sleep_advice_avoid_exercise_fact = 2131886788;

    public static final int sleep_advice_avoid_exercise_reason = 2131886789;

    public static final int sleep_advice_blue_light_1 = 2131886790;

    public static final int sleep_advice_blue_light_catch_phrase = 2131886791;

    public static final int sleep_advice_blue_light_fact = 2131886792;

    public static final int sleep_advice_blue_light_reason = 2131886793;

    public static final int sleep_advice_caffeine_1 = 2131886794;

    public static final int sleep_advice_caffeine_2 = 2131886795;

    public static final int sleep_advice_caffeine_catch_phrase = 2131886796;

    public static final int sleep_advice_coolness_1 = 2131886797;

    public static final int sleep_advice_coolness_catch_phrase = 2131886798;

    public static final int sleep_advice_coolness_fact = 2131886799;

    public static final int sleep_advice_coolness_reason = 2131886800;

    public static final int sleep_advice_digital_detox_1 = 2131886801;

    public static final int sleep_advice_digital_detox_2 = 2131886802;

    public static final int sleep_advice_digital_detox_3 = 2131886803;

    public static final int sleep_advice_digital_detox_4 = 2131886804;

    public static final int sleep_advice_digital_detox_5 = 2131886805;

    public static final int sleep_advice_digital_detox_6 = 2131886806;

    public static final int sleep_advice_digital_detox_7 = 2131886807;

    public static final int sleep_advice_digital_detox_catch_phrase = 2131886808;

    public static final int sleep_advice_digital_detox_fact = 2131886809;

    public static final int sleep_advice_digital_detox_reason = 2131886810;

    public static final int sleep_advice_drink_1 = 2131886811;

    public static final int sleep_advice_drink_before_bed_1 = 2131886812;

    public static final int sleep_advice_drink_before_bed_2 = 2131886813;

    public static final int sleep_advice_drink_before_bed_catch_phrase = 2131886814;

    public static final int sleep_advice_drink_before_bed_fact = 2131886815;

    public static final int sleep_advice_drink_before_bed_reason = 2131886816;

    public static final int sleep_advice_drink_catch_phrase = 2131886817;

    public static final int sleep_advice_drink_fact = 2131886818;

    public static final int sleep_advice_drink_reason = 2131886819;

    public static final int sleep_advice_eating_1 = 2131886820;

    public static final int sleep_advice_eating_2 = 2131886821;

    public static final int sleep_advice_eating_3 = 2131886822;

    public static final int sleep_advice_eating_4 = 2131886823;

    public static final int sleep_advice_eating_catch_phrase = 2131886824;

    public static final int sleep_advice_eating_fact = 2131886825;

    public static final int sleep_advice_eating_reason = 2131886826;

    public static final int sleep_advice_exercise_1 = 2131886827;

    public static final int sleep_advice_exercise_catch_phrase = 2131886828;

    public static final int sleep_advice_know_1 = 2131886829;

    public static final int sleep_advice_know_2 = 2131886830;

    public static final int sleep_advice_know_3 = 2131886831;

    public static final int sleep_advice_know_catch_phrase = 2131886832;

    public static final int sleep_advice_know_fact = 2131886833;

    public static final int sleep_advice_know_reason = 2131886834;

    public static final int sleep_advice_nap_1 = 2131886835;

    public static final int sleep_advice_nap_2 = 2131886836;

    public static final int sleep_advice_nap_catch_phrase = 2131886837;

    public static final int sleep_advice_nap_fact = 2131886838;

    public static final int sleep_advice_nap_reason = 2131886839;

    public static final int sleep_advice_regularity_1 = 2131886840;

    public static final int sleep_advice_regularity_catch_phrase = 2131886841;

    public static final int sleep_advice_regularity_fact = 2131886842;

    public static final int sleep_advice_regularity_reason = 2131886843;

    public static final int sleep_advice_sleep_mode_1 = 2131886844;

    public static final int sleep_advice_sleep_mode_2 = 2131886845;

    public static final int sleep_advice_sleep_mode_3 = 2131886846;

    public static final int sleep_advice_sleep_mode_4 = 2131886847;

    public static final int sleep_advice_sleep_mode_5 = 2131886848;

    public static final int sleep_advice_sleep_mode_catch_phrase = 2131886849;

    public static final int sleep_advice_sleep_mode_fact = 2131886850;

    public static final int sleep_advice_sleep_mode_reason = 2131886851;

    public static final int sleep_advice_stretch_1 = 2131886852;

    public static final int sleep_advice_stretch_catch_phrase = 2131886853;

    public static final int sleep_advice_title = 2131886854;

    public static final int sleep_deep_level_awake = 2131886855;

    public static final int sleep_deep_level_n1 = 2131886856;

    public static final int sleep_deep_level_n2 = 2131886857;

    public static final int sleep_deep_level_n3 = 2131886858;

    public static final int sleep_score_advice_100_1 = 2131886859;

    public static final int sleep_score_advice_100_2 = 2131886860;

    public static final int sleep_score_advice_80_1 = 2131886861;

    public static final int sleep_score_advice_90_1 = 2131886862;

    public static final int sleep_score_advice_90_2 = 2131886863;

    public static final int sleep_score_advice_90_3 = 2131886864;

    public static final int sleep_score_awake = 2131886865;

    public static final int sleep_score_chart_today = 2131886866;

    public static final int sleep_score_chart_yesterday = 2131886867;

    public static final int sleep_score_ds = 2131886868;

    public static final int sleep_score_length = 2131886869;

    public static final int sleep_score_regularity = 2131886870;

    public static final int sleep_score_sleep_efficiency = 2131886871;

    public static final int sync_error = 2131886874;

    public static final int sync_error_activity_auto_paused = 2131886875;

    public static final int sync_error_activity_bad_placement = 2131886876;

    public static final int sync_error_activity_gps_searching = 2131886877;

    public static final int sync_error_activity_manual_paused = 2131886878;

    public static final int sync_error_compass_calibration = 2131886879;

    public static final int sync_error_connect = 2131886880;

    public static final int sync_error_default_message = 2131886881;

    public static final int sync_error_help = 2131886882;

    public static final int sync_error_hrv_measure = 2131886883;

    public static final int sync_error_sync_locked = 2131886884;

    public static final int sync_error_unknown = 2131886885;

    public static final int sync_error_watch_busy = 2131886886;

    public static final int sync_fw_update_dialog_message = 2131886887;

    public static final int sync_fw_update_dialog_negative_button = 2131886888;

    public static final int sync_fw_update_dialog_positive_button = 2131886889;

    public static final int sync_fw_update_dialog_title = 2131886890;

    public static final int sync_help_title = 2131886891;

    public static final int sync_help_url = 2131886892;

    public static final int sync_progress_percent = 2131886893;

    public static final int sync_retry_button = 2131886894;

    public static final int sync_status_confirm_update = 2131886895;

    public static final int sync_status_connect_mother = 2131886896;

    public static final int sync_status_error_connect_mother = 2131886897;

    public static final int sync_success = 2131886898;

    public static final int sync_synchronizing_attention = 2131886899;

    public static final int sync_synchronizing_description = 2131886900;

    public static final int sync_synchronizing_title = 2131886901;

    public static final int term_title = 2131886904;

    public static final int term_url = 2131886905;

    public static final int time_format = 2131886906;

    public static final int title_add_friend = 2131886907;

    public static final int title_delete_account = 2131886908;

    public static final int title_device_settings = 2131886909;

    public static final int title_edit_account = 2131886910;

    public static final int title_edit_email = 2131886911;

    public static final int title_edit_profile = 2131886912;

    public static final int title_edit_user_goal = 2131886913;

    public static final int title_edit_user_info = 2131886914;

    public static final int title_email_verify = 2131886915;

    public static final int title_friend = 2131886916;

    public static final int title_gift = 2131886917;

    public static final int title_gift_detail = 2131886918;

    public static final int title_help = 2131886919;

    public static final int title_home = 2131886920;

    public static final int title_link_account = 2131886921;

    public static final int title_measure = 2131886922;

    public static final int title_notice = 2131886923;

    public static final int title_record = 2131886924;

    public static final int title_register_device = 2131886925;

    public static final int title_register_profile = 2131886926;

    public static final int title_register_user_goal = 2131886927;

    public static final int title_register_user_info = 2131886928;

    public static final int title_request_friend = 2131886929;

    public static final int title_reset_password = 2131886930;

    public static final int title_sign_in = 2131886931;

    public static final int title_sign_up = 2131886932;

    public static final int title_sync = 2131886933;

    public static final int token_expired_dialog_login_button = 2131886934;

    public static final int token_expired_dialog_message = 2131886935;

    public static final int token_expired_dialog_title = 2131886936;

    public static final int try_again_later = 2131886937;

    public static final int unit_bpm = 2131886938;

    public static final int unit_cm = 2131886939;

    public static final int unit_count = 2131886940;

    public static final int unit_hour = 2131886941;

    public static final int unit_hour_local = 2131886942;

    public static final int unit_kcal = 2131886943;

    public static final int unit_kg = 2131886944;

    public static final int unit_km = 2131886945;

    public static final int unit_micro_wh = 2131886946;

    public static final int unit_minuets = 2131886947;

    public static final int unit_minuets_locale = 2131886948;

    public static final int unit_seconds_locale = 2131886949;

    public static final int unit_step = 2131886950;

    public static final int unit_temp = 2131886951;

    public static final int user_goal_calorie_title = 2131886952;

    public static final int user_goal_sleep_title = 2131886953;

    public static final int user_goal_step_title = 2131886954;

    public static final int user_info_birthday_title = 2131886955;

    public static final int user_info_gender_title = 2131886956;

    public static final int user_info_height_title = 2131886957;

    public static final int user_info_weight_title = 2131886958;
  }

  public static final class style {
    private style() {}

    public static final int FullScreenDialogAnimation = 2131951903;

    public static final int NegativeButtonStyle = 2131951924;

    public static final int NeutralButtonStyle = 2131951925;

    public static final int PositiveButtonStyle = 2131951940;

    public static final int ShapeAppearance_Circle = 2131951958;

    public static final int TextAppearance_Body1 = 2131952066;

    public static final int TextAppearance_Body2 = 2131952067;

    public static final int TextAppearance_Button = 2131952068;

    public static final int TextAppearance_Caption = 2131952069;

    public static final int TextAppearance_Headline1 = 2131952091;

    public static final int TextAppearance_Headline2 = 2131952092;

    public static final int TextAppearance_Headline3 = 2131952093;

    public static final int TextAppearance_Headline4 = 2131952094;

    public static final int TextAppearance_Headline5 = 2131952095;

    public static final int TextAppearance_Headline6 = 2131952096;

    public static final int TextAppearance_Overline = 2131952150;

    public static final int TextAppearance_Subtitle1 = 2131952151;

    public static final int TextAppearance_Subtitle2 = 2131952152;

    public static final int Theme_Mother = 2131952258;

    public static final int Theme_Mother_AppBarOverlay = 2131952259;

    public static final int Theme_Mother_Button = 2131952260;

    public static final int Theme_Mother_Button_Circle = 2131952261;

    public static final int Theme_Mother_Button_Circle_White = 2131952262;

    public static final int Theme_Mother_Button_Grey = 2131952263;

    public static final int Theme_Mother_Button_Red = 2131952264;

    public static final int Theme_Mother_Button_TextButton = 2131952265;

    public static final int Theme_Mother_Button_TextButton_Primary = 2131952266;

    public static final int Theme_Mother_Button_White = 2131952267;

    public static final int Theme_Mother_DatePicker = 2131952268;

    public static final int Theme_Mother_Dialog = 2131952269;

    public static final int Theme_Mother_FullScreenDialog = 2131952270;

    public static final int Theme_Mother_MaterialAlertDialog = 2131952271;

    public static final int Theme_Mother_NoActionBar = 2131952272;

    public static final int Theme_Mother_PopupOverlay = 2131952273;

    public static final int Theme_Mother_TabLayout = 2131952274;

    public static final int Theme_Mother_TextInputLayout = 2131952275;

    public static final int Theme_Mother_ToggleButton = 2131952276;

    public static final int Theme_Mother_Toolbar = 2131952277;
  }

  public static final class xml {
    private xml() {}

    public static final int filepaths = 2132082688;

    public static final int remote_config_defaults = 2132082690;
  }
}
