package com.evdera.wms;

public final class R {
  private R() {}

  public static final class color {
    public static final int BrightPurple = 0x7f050000;

    public static final int CYAN = 0x7f050001;

    public static final int DarkPurple = 0x7f050002;

    public static final int GRAY = 0x7f050003;

    public static final int GREEN = 0x7f050004;

    public static final int ORANGE = 0x7f050005;

    public static final int black = 0x7f050027;

    public static final int green = 0x7f050063;

    public static final int light_blue = 0x7f050066;

    public static final int purple_200 = 0x7f05024b;

    public static final int purple_500 = 0x7f05024c;

    public static final int purple_700 = 0x7f05024d;

    public static final int red = 0x7f05024f;

    public static final int separator_line = 0x7f050256;

    public static final int teal_200 = 0x7f05025d;

    public static final int teal_700 = 0x7f05025e;

    public static final int transparent = 0x7f050264;

    public static final int white = 0x7f050265;

    public static final int yellow = 0x7f050266;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 0x7f060052;

    public static final int activity_vertical_margin = 0x7f060053;

    public static final int fab_margin = 0x7f060094;

    public static final int nav_header_height = 0x7f06022b;

    public static final int nav_header_vertical_spacing = 0x7f06022c;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_dialog = 0x7f070058;

    public static final int ic_launcher_background = 0x7f070068;

    public static final int ic_launcher_foreground = 0x7f070069;

    public static final int ic_menu_camera = 0x7f07006d;

    public static final int ic_menu_gallery = 0x7f07006e;

    public static final int ic_menu_slideshow = 0x7f07006f;

    public static final int side_nav_bar = 0x7f07009d;

    private drawable() {}
  }

  public static final class id {
    public static final int Inventory_image_qty = 0x7f080005;

    public static final int Login_title_tips = 0x7f080006;

    public static final int NetWorkSetting = 0x7f080009;

    public static final int TimeStatus = 0x7f080011;

    public static final int User_textView = 0x7f080012;

    public static final int User_userName = 0x7f080013;

    public static final int about_company_license_app_version = 0x7f080014;

    public static final int about_company_license_expire_date = 0x7f080015;

    public static final int about_company_license_remote_version = 0x7f080016;

    public static final int about_company_license_remote_version_title = 0x7f080017;

    public static final int about_company_license_uuid = 0x7f080018;

    public static final int about_company_license_uuid_value = 0x7f080019;

    public static final int about_company_name = 0x7f08001a;

    public static final int about_company_name_value = 0x7f08001b;

    public static final int about_update = 0x7f08001c;

    public static final int action_settings = 0x7f080053;

    public static final int app_bar_main = 0x7f080062;

    public static final int auto_to_find_WmsServer = 0x7f08006a;

    public static final int auto_use_find_Server_for_failures = 0x7f08006b;

    public static final int bind_cancelReceive = 0x7f080071;

    public static final int bind_stationGroup = 0x7f080072;

    public static final int bind_stationGroup_Spinner = 0x7f080073;

    public static final int bot_error_PodId = 0x7f080075;

    public static final int bot_error_bodId = 0x7f080076;

    public static final int bot_error_code = 0x7f080077;

    public static final int bot_error_desc = 0x7f080078;

    public static final int bot_error_ignore = 0x7f080079;

    public static final int bot_error_left = 0x7f08007a;

    public static final int bot_error_point_x = 0x7f08007b;

    public static final int bot_error_point_y = 0x7f08007c;

    public static final int bot_error_right = 0x7f08007d;

    public static final int bot_error_totals = 0x7f08007e;

    public static final int bot_error_updateTime = 0x7f08007f;

    public static final int btn_left = 0x7f080085;

    public static final int btn_right = 0x7f080086;

    public static final int container = 0x7f0800a7;

    public static final int custom_dialog_edit = 0x7f0800b2;

    public static final int desktop_logout = 0x7f0800c0;

    public static final int drawer_layout = 0x7f0800d1;

    public static final int imageView = 0x7f08010b;

    public static final int inventory_location = 0x7f08010f;

    public static final int inventory_product_code = 0x7f080110;

    public static final int inventory_product_image = 0x7f080111;

    public static final int inventory_product_short_name = 0x7f080112;

    public static final int inventory_qty = 0x7f080113;

    public static final int inventory_query_info = 0x7f080114;

    public static final int inventory_submit_button = 0x7f080115;

    public static final int item_receive_bot_task_botId = 0x7f080119;

    public static final int item_receive_bot_task_podId = 0x7f08011a;

    public static final int item_receive_bot_task_stationId = 0x7f08011b;

    public static final int item_receive_bot_task_statusId = 0x7f08011c;

    public static final int item_receive_bot_task_updateTime = 0x7f08011d;

    public static final int loading = 0x7f08012b;

    public static final int login = 0x7f08012d;

    public static final int logs_heart_info = 0x7f08012e;

    public static final int main = 0x7f080130;

    public static final int mobile_navigation = 0x7f08014c;

    public static final int nav_about = 0x7f08016c;

    public static final int nav_home = 0x7f08016e;

    public static final int nav_host_fragment_content_main = 0x7f080170;

    public static final int nav_inventory = 0x7f080171;

    public static final int nav_receive = 0x7f080172;

    public static final int nav_receive_manual = 0x7f080173;

    public static final int nav_transport = 0x7f080174;

    public static final int nav_view = 0x7f080175;

    public static final int network_apiserver_new_url = 0x7f08017d;

    public static final int network_apiserver_url = 0x7f08017e;

    public static final int network_auto_apiserver_url = 0x7f08017f;

    public static final int network_station_group_id = 0x7f080180;

    public static final int network_submit_apiserver_url = 0x7f080181;

    public static final int password = 0x7f080199;

    public static final int receive_bot_edit_tasks = 0x7f0801a6;

    public static final int receive_bot_task_assign_tasks = 0x7f0801a7;

    public static final int receive_bot_task_cancel_all = 0x7f0801a8;

    public static final int receive_bot_task_currentStationGroupID = 0x7f0801a9;

    public static final int receive_bot_task_cycle = 0x7f0801aa;

    public static final int receive_bot_task_dialog_contest = 0x7f0801ab;

    public static final int receive_bot_task_edit_pods = 0x7f0801ac;

    public static final int receive_bot_task_item_status_close = 0x7f0801ad;

    public static final int receive_bot_task_items_list = 0x7f0801ae;

    public static final int receive_bot_task_items_refresh_layout = 0x7f0801af;

    public static final int receive_bot_task_shortcut_1 = 0x7f0801b0;

    public static final int receive_bot_task_shortcut_2 = 0x7f0801b1;

    public static final int receive_bot_task_shortcut_3 = 0x7f0801b2;

    public static final int receive_bot_task_shortcut_4 = 0x7f0801b3;

    public static final int receive_bot_task_start = 0x7f0801b4;

    public static final int receive_bot_task_status = 0x7f0801b5;

    public static final int receive_bot_task_status_close = 0x7f0801b6;

    public static final int receive_bot_task_status_desc = 0x7f0801b7;

    public static final int receive_bot_task_status_refresh_layout = 0x7f0801b8;

    public static final int receive_bot_task_total_tasks = 0x7f0801b9;

    public static final int receive_bot_task_unAssign_tasks = 0x7f0801ba;

    public static final int receive_cancel_dialog_cancel = 0x7f0801bb;

    public static final int receive_cancel_dialog_contest = 0x7f0801bc;

    public static final int receive_cancel_dialog_yes = 0x7f0801bd;

    public static final int receive_cycle_order_name = 0x7f0801be;

    public static final int receive_cycle_product_barcode = 0x7f0801bf;

    public static final int receive_cycle_product_code = 0x7f0801c0;

    public static final int receive_cycle_product_image = 0x7f0801c1;

    public static final int receive_cycle_query_order = 0x7f0801c2;

    public static final int receive_cycle_return_button = 0x7f0801c3;

    public static final int receive_cycle_submit_button = 0x7f0801c4;

    public static final int receive_operation_cycle_button = 0x7f0801c5;

    public static final int receive_operation_line = 0x7f0801c6;

    public static final int receive_operation_order_image = 0x7f0801c7;

    public static final int receive_operation_order_name = 0x7f0801c8;

    public static final int receive_operation_order_qty = 0x7f0801c9;

    public static final int receive_operation_order_requestNo = 0x7f0801ca;

    public static final int receive_operation_podId = 0x7f0801cb;

    public static final int receive_operation_query_order = 0x7f0801cc;

    public static final int receive_operation_start = 0x7f0801cd;

    public static final int receive_operation_submit = 0x7f0801ce;

    public static final int receive_operation_submit_button = 0x7f0801cf;

    public static final int receive_status = 0x7f0801d0;

    public static final int receive_un_complete_orders = 0x7f0801d1;

    public static final int separator_line = 0x7f0801f2;

    public static final int station_Bind_refresh_layout = 0x7f080216;

    public static final int text_bind_info = 0x7f080236;

    public static final int text_home = 0x7f080237;

    public static final int toolbar = 0x7f080246;

    public static final int transport_bot_task_point_1 = 0x7f080251;

    public static final int transport_bot_task_point_2 = 0x7f080252;

    public static final int transport_bot_task_point_3 = 0x7f080253;

    public static final int transport_bot_task_point_4 = 0x7f080254;

    public static final int transport_bot_task_start = 0x7f080255;

    public static final int transport_current_station_group_id = 0x7f080256;

    public static final int transport_task_refresh_layout = 0x7f080257;

    public static final int tv_message = 0x7f080259;

    public static final int tv_title = 0x7f08025a;

    public static final int update_current_version_buildTime = 0x7f08025f;

    public static final int update_current_version_buildVersion = 0x7f080260;

    public static final int update_current_version_title = 0x7f080261;

    public static final int update_remote_version = 0x7f080262;

    public static final int update_remote_version_buildVersion = 0x7f080263;

    public static final int use_of_custom_wmsServer = 0x7f080265;

    public static final int username = 0x7f080266;

    private id() {}
  }

  public static final class layout {
    public static final int activity_bot_error_status = 0x7f0b001c;

    public static final int activity_login = 0x7f0b001d;

    public static final int activity_logs = 0x7f0b001e;

    public static final int activity_main = 0x7f0b001f;

    public static final int activity_net_work = 0x7f0b0020;

    public static final int activity_receive_bot_task_item = 0x7f0b0021;

    public static final int activity_receive_bot_task_status = 0x7f0b0022;

    public static final int activity_receive_operation = 0x7f0b0023;

    public static final int app_bar_main = 0x7f0b0024;

    public static final int content_main = 0x7f0b0025;

    public static final int fragment_about = 0x7f0b0036;

    public static final int fragment_cycle_receive = 0x7f0b0037;

    public static final int fragment_gallery = 0x7f0b0038;

    public static final int fragment_home = 0x7f0b0039;

    public static final int fragment_inventory = 0x7f0b003a;

    public static final int fragment_receive_manual = 0x7f0b003b;

    public static final int fragment_slideshow = 0x7f0b003c;

    public static final int fragment_transport_task = 0x7f0b003d;

    public static final int item_receive_bot_task_items_list = 0x7f0b003e;

    public static final int layout_cancel_receive_dialog = 0x7f0b003f;

    public static final int layout_custom_dialog = 0x7f0b0040;

    public static final int layout_receive_bot_task_dialog = 0x7f0b0041;

    public static final int layout_update_version_dialog = 0x7f0b0042;

    public static final int layout_zero_qty_dialog = 0x7f0b0043;

    public static final int nav_header_main = 0x7f0b0074;

    public static final int spinner_station_group_list_dropdown_item = 0x7f0b0087;

    public static final int spinner_station_group_list_item = 0x7f0b0088;

    private layout() {}
  }

  public static final class menu {
    public static final int activity_main_drawer = 0x7f0c0000;

    public static final int main = 0x7f0c0001;

    private menu() {}
  }

  public static final class mipmap {
    public static final int agv_home_page = 0x7f0d0000;

    public static final int bot = 0x7f0d0001;

    public static final int bot_1 = 0x7f0d0002;

    public static final int bot_logo = 0x7f0d0003;

    public static final int bot_mini = 0x7f0d0004;

    public static final int ic_launcher = 0x7f0d0005;

    public static final int ic_launcher_round = 0x7f0d0006;

    public static final int inventory_default = 0x7f0d0007;

    public static final int inventory_top = 0x7f0d0008;

    public static final int evdera = 0x7f0d0009;

    public static final int evdera_ico = 0x7f0d000a;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int mobile_navigation = 0x7f0e0000;

    private navigation() {}
  }

  public static final class string {
    public static final int Login_Heart_status = 0x7f100000;

    public static final int NetWorkSetting = 0x7f100001;

    public static final int about_update = 0x7f10001d;

    public static final int action_settings = 0x7f10001e;

    public static final int action_sign_in = 0x7f10001f;

    public static final int action_sign_in_short = 0x7f100020;

    public static final int app_name = 0x7f100022;

    public static final int bind_stationGroup_No_Select = 0x7f100024;

    public static final int bind_stationGroup_success = 0x7f100025;

    public static final int bind_station_groupId_submit = 0x7f100026;

    public static final int bot_error_bod_id = 0x7f100027;

    public static final int bot_error_code = 0x7f100028;

    public static final int bot_error_desc = 0x7f100029;

    public static final int bot_error_pod_id = 0x7f10002a;

    public static final int bot_error_point_x = 0x7f10002b;

    public static final int bot_error_point_y = 0x7f10002c;

    public static final int bot_error_space = 0x7f10002d;

    public static final int bot_error_total_count = 0x7f10002e;

    public static final int bot_error_updateTime = 0x7f10002f;

    public static final int button_loading = 0x7f100032;

    public static final int connect_wms_server_failed = 0x7f100038;

    public static final int connect_wms_server_find_ed_server = 0x7f100039;

    public static final int connect_wms_server_find_server = 0x7f10003a;

    public static final int custom_dialog_cancel = 0x7f10003b;

    public static final int custom_dialog_title = 0x7f10003c;

    public static final int custom_dialog_yes = 0x7f10003d;

    public static final int custom_update_download = 0x7f10003e;

    public static final int custom_zero_qty_title_dialog_title = 0x7f10003f;

    public static final int desktop_logout = 0x7f100040;

    public static final int error_return_app = 0x7f100042;

    public static final int hello_blank_fragment = 0x7f100046;

    public static final int info_is_not_null = 0x7f100049;

    public static final int invalid_password = 0x7f10004a;

    public static final int invalid_username = 0x7f10004b;

    public static final int inventory_bar_code = 0x7f10004c;

    public static final int inventory_product_code = 0x7f10004d;

    public static final int inventory_product_name = 0x7f10004e;

    public static final int inventory_query = 0x7f10004f;

    public static final int inventory_query_button = 0x7f100050;

    public static final int inventory_query_button_update = 0x7f100051;

    public static final int inventory_query_enable_edit = 0x7f100052;

    public static final int inventory_query_enable_edit_update = 0x7f100053;

    public static final int inventory_query_scan_new_product = 0x7f100054;

    public static final int inventory_query_scan_new_product_no_product_tips = 0x7f100055;

    public static final int inventory_query_tips = 0x7f100056;

    public static final int inventory_rack_code = 0x7f100057;

    public static final int loadingAndPoint = 0x7f10005a;

    public static final int loading_point = 0x7f10005b;

    public static final int login_failed = 0x7f10005c;

    public static final int logs_heart_tips = 0x7f10005d;

    public static final int menu_bind_stationGroupId = 0x7f100081;

    public static final int menu_bind_transport = 0x7f100082;

    public static final int menu_gallery = 0x7f100083;

    public static final int menu_home = 0x7f100084;

    public static final int menu_inventory = 0x7f100085;

    public static final int menu_receive_cycle = 0x7f100086;

    public static final int menu_receive_manual_operation = 0x7f100087;

    public static final int menu_receive_operation = 0x7f100088;

    public static final int menu_slideshow = 0x7f100089;

    public static final int nav_Delivery = 0x7f1000ae;

    public static final int nav_No_bind_stationGroup = 0x7f1000af;

    public static final int nav_StationGroupId = 0x7f1000b0;

    public static final int nav_about = 0x7f1000b1;

    public static final int nav_bind_stationGroup = 0x7f1000b4;

    public static final int nav_header_desc = 0x7f1000b5;

    public static final int nav_header_subtitle = 0x7f1000b6;

    public static final int nav_header_title = 0x7f1000b7;

    public static final int nav_network = 0x7f1000b8;

    public static final int nav_receive = 0x7f1000b9;

    public static final int nav_receive_manual = 0x7f1000ba;

    public static final int nav_receive_operation = 0x7f1000bb;

    public static final int nav_transport = 0x7f1000bc;

    public static final int navigation_drawer_close = 0x7f1000bd;

    public static final int navigation_drawer_open = 0x7f1000be;

    public static final int network_erp_url_new_title = 0x7f1000bf;

    public static final int network_erp_url_title = 0x7f1000c0;

    public static final int network_url_new_title = 0x7f1000c1;

    public static final int network_url_text = 0x7f1000c2;

    public static final int network_url_title = 0x7f1000c3;

    public static final int operation_error = 0x7f1000c4;

    public static final int operation_receive_of_orders = 0x7f1000c5;

    public static final int operation_start_button = 0x7f1000c6;

    public static final int operation_stop_button = 0x7f1000c7;

    public static final int product_barcode_is_error = 0x7f1000cd;

    public static final int prompt_account = 0x7f1000ce;

    public static final int prompt_card = 0x7f1000cf;

    public static final int prompt_email = 0x7f1000d0;

    public static final int prompt_password = 0x7f1000d1;

    public static final int receive_bot_task_assign_tasks = 0x7f1000d2;

    public static final int receive_bot_task_dialog_contest = 0x7f1000d3;

    public static final int receive_bot_task_pods_cycle = 0x7f1000d4;

    public static final int receive_bot_task_pods_empty = 0x7f1000d5;

    public static final int receive_bot_task_shortcut = 0x7f1000d6;

    public static final int receive_bot_task_start = 0x7f1000d7;

    public static final int receive_bot_task_start_error = 0x7f1000d8;

    public static final int receive_bot_task_stationGroupId = 0x7f1000d9;

    public static final int receive_bot_task_status_button = 0x7f1000da;

    public static final int receive_bot_task_status_cancel_all = 0x7f1000db;

    public static final int receive_bot_task_status_close = 0x7f1000dc;

    public static final int receive_bot_task_status_desc = 0x7f1000dd;

    public static final int receive_bot_task_status_title = 0x7f1000de;

    public static final int receive_bot_task_title = 0x7f1000df;

    public static final int receive_bot_task_title_edit_autofillHints = 0x7f1000e0;

    public static final int receive_bot_task_total_tasks = 0x7f1000e1;

    public static final int receive_bot_task_unAssign_tasks = 0x7f1000e2;

    public static final int receive_cancel_dialog_contest = 0x7f1000e3;

    public static final int receive_cancel_dialog_title = 0x7f1000e4;

    public static final int receive_cancel_order = 0x7f1000e5;

    public static final int receive_cycle_barCode = 0x7f1000e6;

    public static final int receive_cycle_productCode = 0x7f1000e7;

    public static final int receive_cycle_productName = 0x7f1000e8;

    public static final int receive_cycle_receive_operation = 0x7f1000e9;

    public static final int receive_cycle_return_operation = 0x7f1000ea;

    public static final int receive_cycle_return_receive_manual = 0x7f1000eb;

    public static final int receive_cycle_scan_error = 0x7f1000ec;

    public static final int receive_cycle_scan_location = 0x7f1000ed;

    public static final int receive_cycle_scan_location_error = 0x7f1000ee;

    public static final int receive_cycle_tips = 0x7f1000ef;

    public static final int receive_in_operation = 0x7f1000f0;

    public static final int receive_operation_order_button = 0x7f1000f1;

    public static final int receive_operation_order_cycle = 0x7f1000f2;

    public static final int receive_operation_order_name = 0x7f1000f3;

    public static final int receive_operation_order_receive = 0x7f1000f4;

    public static final int receive_operation_order_receive_first = 0x7f1000f5;

    public static final int receive_operation_order_receive_scanning = 0x7f1000f6;

    public static final int receive_operation_order_receive_two = 0x7f1000f7;

    public static final int receive_operation_order_recommend_pod = 0x7f1000f8;

    public static final int receive_operation_order_requestNo = 0x7f1000f9;

    public static final int receive_operation_running = 0x7f1000fa;

    public static final int receive_operation_scan_error = 0x7f1000fb;

    public static final int receive_operation_scan_error_not_arrived_station = 0x7f1000fc;

    public static final int receive_operation_success = 0x7f1000fd;

    public static final int receive_operation_tips = 0x7f1000fe;

    public static final int receive_qty_zero_dialog_contest = 0x7f1000ff;

    public static final int receive_query_order = 0x7f100100;

    public static final int setting_network_auto = 0x7f100102;

    public static final int stationGroup_has_bind = 0x7f100103;

    public static final int station_group_is_error = 0x7f100104;

    public static final int submit = 0x7f100106;

    public static final int success = 0x7f100107;

    public static final int time_status_network_error = 0x7f100108;

    public static final int title_activity_login = 0x7f100109;

    public static final int transport_bot_task_title = 0x7f10010a;

    public static final int transport_start_task_button = 0x7f10010b;

    public static final int transport_task_bin_location_not_empty = 0x7f10010c;

    public static final int transport_task_fail = 0x7f10010d;

    public static final int transport_task_no_bot = 0x7f10010e;

    public static final int transport_task_success = 0x7f10010f;

    public static final int un_know_command = 0x7f100110;

    public static final int update_app_check_remote_version = 0x7f100111;

    public static final int update_app_current_version = 0x7f100112;

    public static final int update_app_evdera_Term_of_service = 0x7f100113;

    public static final int update_app_remote_version = 0x7f100114;

    public static final int update_app_title = 0x7f100115;

    public static final int update_current_version_title = 0x7f100116;

    public static final int welcome = 0x7f100117;

    public static final int wms_no_result_to_return = 0x7f100118;

    private string() {}
  }

  public static final class style {
    public static final int Theme_MWms = 0x7f110219;

    public static final int Theme_MWms_AppBarOverlay = 0x7f11021a;

    public static final int Theme_MWms_NoActionBar = 0x7f11021b;

    public static final int Theme_MWms_PopupOverlay = 0x7f11021c;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f130000;

    public static final int data_extraction_rules = 0x7f130001;

    public static final int network_security_config = 0x7f130002;

    private xml() {}
  }
}
