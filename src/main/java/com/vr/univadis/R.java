package com.vr.univadis;

/* Automatically generated class. Do not modify. */
public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131099701;
        public static int colorAccent = 2131099716;
        public static int colorPrimary = 2131099717;
        public static int colorPrimaryDark = 2131099718;
        public static int color_0e1118 = 2131099719;
        public static int color_333333 = 2131099720;
        public static int default_line2 = 2131099723;
        public static int mainColor = 2131100185;
        public static int main_bar_color = 2131100186;
        public static int nav_background_color = 2131100398;
        public static int navbar_lineBg = 2131100399;
        public static int purple_200 = 2131100410;
        public static int purple_500 = 2131100411;
        public static int purple_700 = 2131100412;
        public static int red_title_color = 2131100413;
        public static int textColorWhiteAlpha = 2131100431;
        public static int text_color999 = 2131100432;
        public static int title_2c = 2131100433;
        public static int title_666 = 2131100434;
        public static int title_BBB = 2131100435;
        public static int transparent = 2131100438;
        public static int view_background = 2131100439;
        public static int white = 2131100440;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int dp_10 = 2131165352;
        public static int dp_16 = 2131165353;
        public static int dp_20 = 2131165354;
        public static int dp_24 = 2131165355;
        public static int dp_32 = 2131165356;
        public static int dp_48 = 2131165359;
        public static int dp_5 = 2131165360;
        public static int dp_56 = 2131165361;
        public static int dp_64 = 2131165362;
        public static int state_bar_height = 2131166022;
        public static int text_size_10 = 2131166023;
        public static int text_size_12 = 2131166024;
        public static int text_size_14 = 2131166025;
        public static int text_size_16 = 2131166026;
        public static int text_size_18 = 2131166027;
        public static int text_size_20 = 2131166028;
        public static int text_size_22 = 2131166029;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int add_back = 2131230840;
        public static int add_g = 2131230841;
        public static int add_white = 2131230842;
        public static int auth = 2131230855;
        public static int baseline_cancel_24 = 2131230858;
        public static int baseline_clear_24 = 2131230859;
        public static int baseline_navigate_next_24 = 2131230860;
        public static int bg_textedit_frame_color = 2131230862;
        public static int btn_bg = 2131230863;
        public static int btn_main_bg = 2131230868;
        public static int comment = 2131230873;
        public static int custom_cursor_color = 2131230874;
        public static int first = 2131230883;
        public static int first_select = 2131230884;
        public static int frame = 2131230889;
        public static int go_jiantou = 2131230890;
        public static int head = 2131230891;
        public static int home_cell_bg = 2131230892;
        public static int home_recommend_bg = 2131230893;
        public static int home_search_bg = 2131230894;
        public static int ic_launcher_background = 2131230905;
        public static int ic_launcher_foreground = 2131230906;
        public static int icon_back = 2131230915;
        public static int icon_empty = 2131230916;
        public static int login_bg = 2131230919;
        public static int logout_bg = 2131230920;
        public static int me_normal = 2131230943;
        public static int me_select = 2131230944;
        public static int myinfo = 2131230982;
        public static int number_bg = 2131230996;
        public static int posts_detail_edittext_bg = 2131230997;
        public static int posts_detail_replay_bg = 2131230998;
        public static int posts_release_edittext_bg = 2131230999;
        public static int posts_start_selector = 2131231000;
        public static int school_select = 2131231003;
        public static int school_unselect = 2131231004;
        public static int search = 2131231005;
        public static int star = 2131231006;
        public static int start_select = 2131231007;
        public static int tabbar_first = 2131231008;
        public static int tabbar_me = 2131231009;
        public static int tabbar_school = 2131231010;
        public static int tag_flow_view = 2131231011;
    }

    public static final class font {
        private font() {
        }

        public static int myfont = 2131296256;
    }

    public static final class id {
        private id() {
        }

        public static int Rl_bottom = 2131361806;
        public static int bt_login = 2131361909;
        public static int bt_logout = 2131361910;
        public static int bt_registry = 2131361911;
        public static int btnCancel = 2131361912;
        public static int btnOk = 2131361913;
        public static int btn_add = 2131361914;
        public static int btn_cancel = 2131361917;
        public static int btn_code = 2131361918;
        public static int btn_confirm = 2131361919;
        public static int btn_login = 2131361920;
        public static int btn_onekey_login = 2131361921;
        public static int btn_save = 2131361923;
        public static int btn_select_photo = 2131361924;
        public static int container = 2131361958;
        public static int content = 2131361959;
        public static int et_code = 2131362015;
        public static int et_common_text = 2131362016;
        public static int et_content = 2131362017;
        public static int et_doctor = 2131362018;
        public static int et_mobile = 2131362020;
        public static int et_name = 2131362021;
        public static int et_search = 2131362022;
        public static int et_title = 2131362023;
        public static int floatingActionButton = 2131362040;
        public static int flow_layout1 = 2131362041;
        public static int flow_layout2 = 2131362042;
        public static int gv_old_photo = 2131362057;
        public static int iV_back = 2131362065;
        public static int index_content_item_title = 2131362079;
        public static int index_title_item_title = 2131362080;
        public static int indexable_layout = 2131362081;
        public static int iv_add_img = 2131362089;
        public static int iv_avatar = 2131362092;
        public static int iv_common_back = 2131362094;
        public static int iv_cover = 2131362095;
        public static int iv_first = 2131362096;
        public static int iv_go = 2131362098;
        public static int iv_go2 = 2131362099;
        public static int iv_go3 = 2131362100;
        public static int iv_head = 2131362101;
        public static int iv_image = 2131362102;
        public static int iv_index = 2131362103;
        public static int iv_logo = 2131362104;
        public static int iv_me = 2131362105;
        public static int iv_photo = 2131362106;
        public static int linearLayout = 2131362121;
        public static int ll_about = 2131362124;
        public static int ll_auth = 2131362125;
        public static int ll_check = 2131362126;
        public static int ll_empty = 2131362127;
        public static int ll_first = 2131362128;
        public static int ll_head = 2131362129;
        public static int ll_index = 2131362130;
        public static int ll_login = 2131362131;
        public static int ll_main_empty = 2131362132;
        public static int ll_me = 2131362133;
        public static int ll_old_photo = 2131362134;
        public static int ll_posts = 2131362135;
        public static int ll_posts_detail_bottom = 2131362136;
        public static int ll_search = 2131362137;
        public static int main = 2131362148;
        public static int nav_bar = 2131362211;
        public static int progress = 2131362274;
        public static int radioButton1 = 2131362279;
        public static int radioButton2 = 2131362280;
        public static int radioGroup = 2131362281;
        public static int read_content = 2131362284;
        public static int recyclerView = 2131362286;
        public static int recycler_view = 2131362287;
        public static int refresh_layout = 2131362288;
        public static int rl_content = 2131362296;
        public static int rv_posts = 2131362301;
        public static int scrollView = 2131362310;
        public static int switch_select = 2131362370;
        public static int tab_layout = 2131362372;
        public static int tag1_item = 2131362373;
        public static int title = 2131362405;
        public static int toolbar = 2131362409;
        public static int tv_Home_item_time = 2131362422;
        public static int tv_cmt = 2131362424;
        public static int tv_comment = 2131362425;
        public static int tv_common = 2131362426;
        public static int tv_common_main = 2131362427;
        public static int tv_common_title = 2131362428;
        public static int tv_content = 2131362430;
        public static int tv_first = 2131362433;
        public static int tv_home_item = 2131362435;
        public static int tv_index = 2131362436;
        public static int tv_item_time = 2131362437;
        public static int tv_me = 2131362438;
        public static int tv_mobile = 2131362440;
        public static int tv_more = 2131362441;
        public static int tv_name = 2131362442;
        public static int tv_office_name = 2131362443;
        public static int tv_old_photo = 2131362444;
        public static int tv_other_number_login = 2131362445;
        public static int tv_posts_replay_content = 2131362447;
        public static int tv_posts_replay_name = 2131362448;
        public static int tv_privacyPolicy = 2131362449;
        public static int tv_recommend = 2131362451;
        public static int tv_register = 2131362452;
        public static int tv_search = 2131362454;
        public static int tv_select = 2131362455;
        public static int tv_star = 2131362457;
        public static int tv_state = 2131362458;
        public static int tv_subtitle = 2131362459;
        public static int tv_time = 2131362461;
        public static int tv_title = 2131362462;
        public static int tv_userAgreement = 2131362463;
        public static int tv_version = 2131362464;
        public static int up_time = 2131362469;
        public static int username = 2131362471;
        public static int wv_content = 2131362491;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_about = 2131558445;
        public static int activity_authentication = 2131558446;
        public static int activity_good_at = 2131558447;
        public static int activity_login = 2131558448;
        public static int activity_main = 2131558449;
        public static int activity_mobile_change = 2131558450;
        public static int activity_onekey_login = 2131558451;
        public static int activity_onekey_register = 2131558452;
        public static int activity_posts_detail = 2131558453;
        public static int activity_posts_release = 2131558454;
        public static int activity_posts_search = 2131558455;
        public static int activity_realyname = 2131558456;
        public static int activity_register = 2131558457;
        public static int activity_select_ctiy = 2131558458;
        public static int activity_select_offices_name = 2131558459;
        public static int activity_select_photo = 2131558460;
        public static int activity_set = 2131558461;
        public static int activity_userlogout = 2131558462;
        public static int activity_webview = 2131558463;
        public static int adapter_home_item = 2131558464;
        public static int adapter_image_item = 2131558465;
        public static int adapter_more = 2131558466;
        public static int adapter_office_item = 2131558467;
        public static int adapter_posts_cmt = 2131558468;
        public static int adapter_posts_replay_item = 2131558469;
        public static int adapter_set_item = 2131558470;
        public static int dialog_service_notification_layout = 2131558502;
        public static int fragment_home = 2131558503;
        public static int fragment_me = 2131558504;
        public static int fragment_school = 2131558505;
        public static int fragment_school_h5 = 2131558506;
        public static int index_content_item = 2131558507;
        public static int index_title_item = 2131558508;
        public static int layout_empty = 2131558509;
        public static int layout_input_popuview = 2131558510;
        public static int layout_nav_bar = 2131558511;
        public static int layout_nav_bar2 = 2131558512;
        public static int layout_nav_bar3 = 2131558513;
        public static int layout_nav_white_bar = 2131558514;
        public static int layout_tag1_item = 2131558515;
        public static int layout_tag2_item = 2131558516;
        public static int school_item = 2131558576;
        public static int set_head_layout = 2131558580;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;
    }

    public static final class raw {
        private raw() {
        }

        public static int city = 2131886080;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131951697;
        public static int auth = 2131951712;
        public static int cancel = 2131951726;
        public static int edit = 2131951733;
        public static int first_page = 2131951739;
        public static int get_ver_code = 2131951742;
        public static int hint_search = 2131951747;
        public static int input_mobile = 2131951749;
        public static int input_ver_code = 2131951750;
        public static int login = 2131951764;
        public static int login_one_key = 2131951765;
        public static int logout = 2131951766;
        public static int me = 2131951805;
        public static int mobile_string = 2131951806;
        public static int name_string = 2131951869;
        public static int next = 2131951872;
        public static int other_login = 2131951873;
        public static int other_register = 2131951874;
        public static int password = 2131951875;
        public static int register = 2131951881;
        public static int register_one_key = 2131951882;
        public static int save = 2131951883;
        public static int school = 2131951884;
        public static int select_picture = 2131951889;
        public static int service_first = 2131951890;
        public static int service_four = 2131951891;
        public static int service_second = 2131951892;
        public static int service_third = 2131951893;
        public static int sure = 2131951914;
        public static int sure_title = 2131951915;
        public static int sure_title2 = 2131951916;
        public static int text_service = 2131951917;
        public static int text_yinsi = 2131951918;
        public static int unit = 2131951919;
        public static int userinfo = 2131951920;
        public static int username = 2131951921;
        public static int username_hint = 2131951922;
        public static int ver_code_string = 2131951923;
    }

    public static final class style {
        private style() {
        }

        public static int Base_Theme_Univadis = 2132017308;
        public static int Dialog = 2132017479;
        public static int Theme_Univadis = 2132017815;
        public static int zTextStyle = 2132018308;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2132148226;
        public static int data_extraction_rules = 2132148227;
        public static int file_paths = 2132148228;
        public static int network_security_config = 2132148229;
        public static int new_app_file_paths = 2132148230;
    }
}
