package ru.brineria.quiz.one;

public final class R {

    public static final class anim {
        public static final int anim_bt = 2130771968;
        public static final int anim_left = 2130771969;
        public static final int anim_right = 2130771970;
        public static final int anim_splash = 2130771971;
    }

    public static final class array {
        public static final int column_hint = 2130837504;
    }

    public static final class attr {
        public static final int adSize = 2130903040;
        public static final int adSizes = 2130903041;
        public static final int adUnitId = 2130903042;
        public static final int customFont = 2130903043;
        public static final int font = 2130903044;
        public static final int fontProviderAuthority = 2130903045;
        public static final int fontProviderCerts = 2130903046;
        public static final int fontProviderFetchStrategy = 2130903047;
        public static final int fontProviderFetchTimeout = 2130903048;
        public static final int fontProviderPackage = 2130903049;
        public static final int fontProviderQuery = 2130903050;
        public static final int fontStyle = 2130903051;
        public static final int fontWeight = 2130903052;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;
    }

    public static final class color {
        public static final int color_button = 2131034112;
        public static final int color_button_disable = 2131034113;
        public static final int color_text = 2131034114;
        public static final int color_text_dialog = 2131034115;
        public static final int color_title = 2131034116;
        public static final int notification_action_color_filter = 2131034117;
        public static final int notification_icon_bg_color = 2131034118;
        public static final int notification_material_background_media_default_color = 2131034119;
        public static final int primary_text_default_material_dark = 2131034120;
        public static final int ripple_material_light = 2131034121;
        public static final int secondary_text_default_material_dark = 2131034122;
        public static final int secondary_text_default_material_light = 2131034123;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099648;
        public static final int compat_button_inset_vertical_material = 2131099649;
        public static final int compat_button_padding_horizontal_material = 2131099650;
        public static final int compat_button_padding_vertical_material = 2131099651;
        public static final int compat_control_corner_material = 2131099652;
        public static final int notification_action_icon_size = 2131099653;
        public static final int notification_action_text_size = 2131099654;
        public static final int notification_big_circle_margin = 2131099655;
        public static final int notification_content_margin_start = 2131099656;
        public static final int notification_large_icon_height = 2131099657;
        public static final int notification_large_icon_width = 2131099658;
        public static final int notification_main_column_padding_top = 2131099659;
        public static final int notification_media_narrow_margin = 2131099660;
        public static final int notification_right_icon_size = 2131099661;
        public static final int notification_right_side_padding_top = 2131099662;
        public static final int notification_small_icon_background_padding = 2131099663;
        public static final int notification_small_icon_size_as_large = 2131099664;
        public static final int notification_subtext_size = 2131099665;
        public static final int notification_top_pad = 2131099666;
        public static final int notification_top_pad_large_text = 2131099667;
    }

    public static final class drawable {
        public static final int fon_dialog4 = 2131165184;
        public static final int fon_main = 2131165185;
        public static final int fon_quiz = 2131165186;
        public static final int fon_title = 2131165187;
        public static final int ic_arrow_left = 2131165188;
        public static final int ic_arrow_left_pressed = 2131165189;
        public static final int ic_arrow_middle = 2131165190;
        public static final int ic_arrow_middle_disable = 2131165191;
        public static final int ic_arrow_middle_pressed = 2131165192;
        public static final int ic_arrow_right = 2131165193;
        public static final int ic_arrow_right_disable = 2131165194;
        public static final int ic_arrow_right_pressed = 2131165195;
        public static final int ic_header = 2131165196;
        public static final int ic_no = 2131165197;
        public static final int ic_yes = 2131165198;
        public static final int icon_app = 2131165199;
        public static final int left_arrow = 2131165200;
        public static final int notification_action_background = 2131165201;
        public static final int notification_bg = 2131165202;
        public static final int notification_bg_low = 2131165203;
        public static final int notification_bg_low_normal = 2131165204;
        public static final int notification_bg_low_pressed = 2131165205;
        public static final int notification_bg_normal = 2131165206;
        public static final int notification_bg_normal_pressed = 2131165207;
        public static final int notification_icon_background = 2131165208;
        public static final int notification_template_icon_bg = 2131165209;
        public static final int notification_template_icon_low_bg = 2131165210;
        public static final int notification_tile_bg = 2131165211;
        public static final int notify_panel_notification_icon_bg = 2131165212;
        public static final int rating_bad = 2131165213;
        public static final int rating_bad_pressed = 2131165214;
        public static final int rating_ok = 2131165215;
        public static final int rating_ok_pressed = 2131165216;
        public static final int right_arrow = 2131165217;
        public static final int toast_border_no = 2131165218;
        public static final int toast_border_ok = 2131165219;
    }

    public static final class id {
        public static final int RelativeLayout1 = 2131230720;
        public static final int action0 = 2131230721;
        public static final int action_container = 2131230722;
        public static final int action_divider = 2131230723;
        public static final int action_image = 2131230724;
        public static final int action_text = 2131230725;
        public static final int actions = 2131230726;
        public static final int ad_view = 2131230727;
        public static final int async = 2131230728;
        public static final int blocking = 2131230729;
        public static final int bt_rating_bad = 2131230730;
        public static final int bt_rating_ok = 2131230731;
        public static final int buttonReset = 2131230732;
        public static final int button_back_dg_finish = 2131230733;
        public static final int button_back_dg_hint_show = 2131230734;
        public static final int button_back_dg_reset = 2131230735;
        public static final int button_back_fr_quiz = 2131230736;
        public static final int button_enter_fr_quiz = 2131230737;
        public static final int button_hint_fr_quiz = 2131230738;
        public static final int button_ok_dg_hint = 2131230739;
        public static final int button_ok_dg_quit = 2131230740;
        public static final int button_ok_dg_reset = 2131230741;
        public static final int button_ok_fr_quiz = 2131230742;
        public static final int cancel_action = 2131230743;
        public static final int chronometer = 2131230744;
        public static final int editAnswer = 2131230745;
        public static final int end_padder = 2131230746;
        public static final int forever = 2131230747;
        public static final int fragmentContainer = 2131230748;
        public static final int icon = 2131230749;
        public static final int icon_group = 2131230750;
        public static final int imageLeft = 2131230751;
        public static final int imageRight = 2131230752;
        public static final int image_list_item = 2131230753;
        public static final int info = 2131230754;
        public static final int italic = 2131230755;
        public static final int layoutEnter = 2131230756;
        public static final int line1 = 2131230757;
        public static final int line3 = 2131230758;
        public static final int listViewPay = 2131230759;
        public static final int main_text_title = 2131230760;
        public static final int media_actions = 2131230761;
        public static final int normal = 2131230762;
        public static final int notification_background = 2131230763;
        public static final int notification_main_column = 2131230764;
        public static final int notification_main_column_container = 2131230765;
        public static final int progressBar2 = 2131230766;
        public static final int right_icon = 2131230767;
        public static final int right_side = 2131230768;
        public static final int status_bar_latest_event_content = 2131230769;
        public static final int text = 2131230770;
        public static final int text1 = 2131230771;
        public static final int text2 = 2131230772;
        public static final int textAnswer = 2131230773;
        public static final int textQuestion = 2131230774;
        public static final int textSolution = 2131230775;
        public static final int textTitle = 2131230776;
        public static final int textView = 2131230777;
        public static final int textView_toast = 2131230778;
        public static final int text_dg_hint_show = 2131230779;
        public static final int text_list_item = 2131230780;
        public static final int text_start = 2131230781;
        public static final int time = 2131230782;
        public static final int title = 2131230783;
        public static final int title_dg_hint_show = 2131230784;
        public static final int viewPager = 2131230785;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131296256;
        public static final int google_play_services_version = 2131296257;
        public static final int status_bar_notification_info_maxnum = 2131296258;
    }

    public static final class layout {
        public static final int activity_fragment = 2131361792;
        public static final int activity_pager = 2131361793;
        public static final int activity_splash = 2131361794;
        public static final int dialog_finish = 2131361795;
        public static final int dialog_hint = 2131361796;
        public static final int dialog_hint_show = 2131361797;
        public static final int dialog_quit = 2131361798;
        public static final int dialog_reset = 2131361799;
        public static final int dialog_wait = 2131361800;
        public static final int fragment_main = 2131361801;
        public static final int fragment_quiz = 2131361802;
        public static final int main_list_item = 2131361803;
        public static final int notification_action = 2131361804;
        public static final int notification_action_tombstone = 2131361805;
        public static final int notification_media_action = 2131361806;
        public static final int notification_media_cancel_action = 2131361807;
        public static final int notification_template_big_media = 2131361808;
        public static final int notification_template_big_media_custom = 2131361809;
        public static final int notification_template_big_media_narrow = 2131361810;
        public static final int notification_template_big_media_narrow_custom = 2131361811;
        public static final int notification_template_custom_big = 2131361812;
        public static final int notification_template_icon_group = 2131361813;
        public static final int notification_template_lines_media = 2131361814;
        public static final int notification_template_media = 2131361815;
        public static final int notification_template_media_custom = 2131361816;
        public static final int notification_template_part_chronometer = 2131361817;
        public static final int notification_template_part_time = 2131361818;
        public static final int toast_layout_no = 2131361819;
        public static final int toast_layout_ok = 2131361820;
    }

    public static final class string {
        public static final int app_name = 2131427328;
        public static final int common_google_play_services_unknown_issue = 2131427329;
        public static final int default_web_client_id = 2131427330;
        public static final int dialog_cancel = 2131427331;
        public static final int dialog_finish_message = 2131427332;
        public static final int dialog_finish_title = 2131427333;
        public static final int dialog_hint_message = 2131427334;
        public static final int dialog_ok = 2131427335;
        public static final int dialog_ok_hint = 2131427336;
        public static final int dialog_quit = 2131427337;
        public static final int dialog_quit_button_alt = 2131427338;
        public static final int dialog_quit_rating = 2131427339;
        public static final int dialog_quit_title = 2131427340;
        public static final int dialog_reset_message = 2131427341;
        public static final int dialog_reset_title = 2131427342;
        public static final int dialog_wait_text = 2131427343;
        public static final int firebase_database_url = 2131427344;
        public static final int font_path_one = 2131427345;
        public static final int font_path_three = 2131427346;
        public static final int font_path_two = 2131427347;
        public static final int gcm_defaultSenderId = 2131427348;
        public static final int google_api_key = 2131427349;
        public static final int google_app_id = 2131427350;
        public static final int google_crash_reporting_api_key = 2131427351;
        public static final int google_storage_bucket = 2131427352;
        public static final int link_my_app = 2131427353;
        public static final int logo_name = 2131427354;
        public static final int mail_adress = 2131427355;
        public static final int mail_subject = 2131427356;
        public static final int mail_text = 2131427357;
        public static final int main_banner_ad_unit_id = 2131427358;
        public static final int main_button_reset = 2131427359;
        public static final int main_text_title = 2131427360;
        public static final int my_admob_app_id = 2131427361;
        public static final int quiz_back = 2131427362;
        public static final int quiz_banner_ad_unit_id = 2131427363;
        public static final int quiz_edit_text_hint = 2131427364;
        public static final int quiz_enter = 2131427365;
        public static final int quiz_hint = 2131427366;
        public static final int quiz_hint_no = 2131427367;
        public static final int quiz_next = 2131427368;
        public static final int quiz_reward_ad_unit_id = 2131427369;
        public static final int s1 = 2131427370;
        public static final int s2 = 2131427371;
        public static final int s3 = 2131427372;
        public static final int s4 = 2131427373;
        public static final int s5 = 2131427374;
        public static final int s6 = 2131427375;
        public static final int s7 = 2131427376;
        public static final int splash_ad_unit_id = 2131427377;
        public static final int status_bar_notification_info_overflow = 2131427378;
        public static final int test_reward_ad_unit_id = 2131427379;
        public static final int text_answer = 2131427380;
        public static final int text_question = 2131427381;
        public static final int text_solution = 2131427382;
        public static final int toast_no = 2131427383;
        public static final int toast_ok = 2131427384;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131492864;
        public static final int AppTheme = 2131492865;
        public static final int MyText1 = 2131492866;
        public static final int MyTextButton = 2131492867;
        public static final int MyTextDialog = 2131492868;
        public static final int MyTextTitle1 = 2131492869;
        public static final int MyThemeDialog = 2131492870;
        public static final int TextAppearance_Compat_Notification = 2131492871;
        public static final int TextAppearance_Compat_Notification_Info = 2131492872;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131492873;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131492874;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131492875;
        public static final int TextAppearance_Compat_Notification_Media = 2131492876;
        public static final int TextAppearance_Compat_Notification_Time = 2131492877;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131492878;
        public static final int TextAppearance_Compat_Notification_Title = 2131492879;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131492880;
        public static final int Theme_IAPTheme = 2131492881;
        public static final int Widget_Compat_NotificationActionContainer = 2131492882;
        public static final int Widget_Compat_NotificationActionText = 2131492883;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {attr.adSize, attr.adSizes, attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] CustomView = {attr.customFont};
        public static final int CustomView_customFont = 0;
        public static final int[] FontFamily = {attr.fontProviderAuthority, attr.fontProviderCerts, attr.fontProviderFetchStrategy, attr.fontProviderFetchTimeout, attr.fontProviderPackage, attr.fontProviderQuery};
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {attr.font, attr.fontStyle, attr.fontWeight};
    }

    public static final class xml {
        public static final int background_arrow_left = 2131623936;
        public static final int background_arrow_middle = 2131623937;
        public static final int background_arrow_right = 2131623938;
        public static final int background_bt_rating_bad = 2131623939;
        public static final int background_bt_rating_ok = 2131623940;
        public static final int quizes_database = 2131623941;
        public static final int quizes_database_1 = 2131623942;
        public static final int quizes_database_2 = 2131623943;
        public static final int quizes_database_3 = 2131623944;
    }
}
