package co.telnelio.Utunzi;

public final class R {
	private R() {}

	public static final class anim {
		private anim() {}

		public static final int bounce = 0x7f01000c;

		public static final int fade_in = 0x7f01001d;

		public static final int rotate = 0x7f01002e;

		public static final int slide_bottom = 0x7f01002f;

		public static final int slide_down = 0x7f010030;

		public static final int slide_up = 0x7f010031;

		public static final int slide_up_dialog = 0x7f010032;

		public static final int zoom_in = 0x7f010033;
	}

	public static final class array {
		private array() {}

		public static final int array_dot_active = 0x7f030000;

		public static final int array_dot_inactive = 0x7f030001;
	}

	public static final class color {
		private color() {}

		public static final int bg_main = 0x7f060021;

		public static final int blue = 0x7f060022;

		public static final int blue_dark = 0x7f060023;

		public static final int colorAccent = 0x7f060030;

		public static final int colorPrimary = 0x7f060031;

		public static final int colorPrimaryDark = 0x7f060032;

		public static final int darkblue = 0x7f060033;

		public static final int darkblue_dark = 0x7f060034;

		public static final int darkviolet = 0x7f060035;

		public static final int darkviolet_dark = 0x7f060036;

		public static final int dot_dark_screen1 = 0x7f060061;

		public static final int dot_dark_screen2 = 0x7f060062;

		public static final int dot_dark_screen3 = 0x7f060063;

		public static final int dot_dark_screen4 = 0x7f060064;

		public static final int dot_light_screen1 = 0x7f060065;

		public static final int dot_light_screen2 = 0x7f060066;

		public static final int dot_light_screen3 = 0x7f060067;

		public static final int dot_light_screen4 = 0x7f060068;

		public static final int green = 0x7f06006d;

		public static final int green_dark = 0x7f06006e;

		public static final int lime = 0x7f060071;

		public static final int lime_dark = 0x7f060072;

		public static final int red = 0x7f0602ed;

		public static final int red_dark = 0x7f0602ee;

		public static final int semi_white_transparant = 0x7f0602f5;

		public static final int violet = 0x7f0602fe;

		public static final int violet_dark = 0x7f0602ff;

		public static final int white = 0x7f060300;

		public static final int yellow = 0x7f060301;

		public static final int yellow_dark = 0x7f060302;
	}

	public static final class dimen {
		private dimen() {}

		public static final int activity_horizontal_margin = 0x7f070051;

		public static final int activity_vertical_margin = 0x7f070052;

		public static final int desc_padding = 0x7f070060;

		public static final int dots_height = 0x7f070093;

		public static final int dots_margin_bottom = 0x7f070094;

		public static final int fab_margin = 0x7f070095;

		public static final int img_width_height = 0x7f0700a0;

		public static final int margin_pin = 0x7f070221;

		public static final int nav_header_height = 0x7f07030c;

		public static final int nav_header_vertical_spacing = 0x7f07030d;

		public static final int number_keyboard = 0x7f07031d;

		public static final int slide_desc = 0x7f07031e;

		public static final int slide_title = 0x7f07031f;

		public static final int start_page_image_height = 0x7f070320;

		public static final int start_page_image_width = 0x7f070321;
	}

	public static final class drawable {
		private drawable() {}

		public static final int about_us_blue = 0x7f080078;

		public static final int account_circle_outline = 0x7f080079;

		public static final int account_clock = 0x7f08007a;

		public static final int account_edit = 0x7f08007b;

		public static final int account_settings = 0x7f08007c;

		public static final int account_status_blue = 0x7f08007d;

		public static final int arrow_left = 0x7f08007e;

		public static final int background = 0x7f080081;

		public static final int background_button = 0x7f080082;

		public static final int background_curved = 0x7f080083;

		public static final int background_curved_sec = 0x7f080084;

		public static final int background_main = 0x7f080085;

		public static final int blue_tick = 0x7f080086;

		public static final int btn_back = 0x7f080087;

		public static final int button_back2 = 0x7f080090;

		public static final int calendar_range = 0x7f080091;

		public static final int card_account_details = 0x7f080092;

		public static final int chart_bell_curve_cumulative = 0x7f080093;

		public static final int chevron_right = 0x7f080094;

		public static final int circle = 0x7f080095;

		public static final int circle_background_green = 0x7f080096;

		public static final int circle_background_white = 0x7f080097;

		public static final int circle_btn = 0x7f080098;

		public static final int close_circle_outline = 0x7f080099;

		public static final int contact_phone_blue = 0x7f08009a;

		public static final int credit_card_settings_outline = 0x7f08009b;

		public static final int customselector = 0x7f08009c;

		public static final int default_pic = 0x7f08009d;

		public static final int dialog_background = 0x7f0800a3;

		public static final int edittext_message = 0x7f0800a4;

		public static final int email = 0x7f0800a5;

		public static final int email_white = 0x7f0800a6;

		public static final int face_agent = 0x7f0800a7;

		public static final int file_search_outline = 0x7f0800a8;

		public static final int gender_female = 0x7f0800a9;

		public static final int gender_male = 0x7f0800aa;

		public static final int homepage_apply_loan = 0x7f0800ab;

		public static final int homepage_loan_history = 0x7f0800ac;

		public static final int ic_file_copy = 0x7f0800b0;

		public static final int ic_launcher_background = 0x7f0800b2;

		public static final int ic_launcher_foreground = 0x7f0800b3;

		public static final int insms = 0x7f0800bc;

		public static final int list_app_top_image = 0x7f0800bd;

		public static final int logo = 0x7f0800be;

		public static final int menu = 0x7f0800d5;

		public static final int message_alert_outline = 0x7f0800d6;

		public static final int my_message = 0x7f0800fc;

		public static final int nonselected_item = 0x7f0800fe;

		public static final int other_message = 0x7f08010b;

		public static final int outsms = 0x7f08010c;

		public static final int pencil_outline = 0x7f08010d;

		public static final int phone_check = 0x7f08010e;

		public static final int phone_white = 0x7f08010f;

		public static final int press_button_white_transparant = 0x7f080110;

		public static final int progress_check = 0x7f080111;

		public static final int progressbar = 0x7f080112;

		public static final int question_answer_blue = 0x7f080113;

		public static final int rate_review_blue = 0x7f080114;

		public static final int rectangle = 0x7f080115;

		public static final int selected_item = 0x7f080116;

		public static final int send_clock = 0x7f080117;

		public static final int sendimg = 0x7f080118;

		public static final int settings_blue = 0x7f080119;

		public static final int share_all = 0x7f08011a;

		public static final int text_back = 0x7f08011c;

		public static final int update_app_blue = 0x7f08011f;

		public static final int white_background = 0x7f080120;

		public static final int white_button = 0x7f080121;
	}

	public static final class font {
		private font() {}

		public static final int roboto_bold = 0x7f090000;

		public static final int roboto_font = 0x7f090001;

		public static final int roboto_light = 0x7f090002;

		public static final int roboto_regular = 0x7f090003;
	}

	public static final class id {
		private id() {}

		public static final int Account = 0x7f0a0001;

		public static final int Answers = 0x7f0a0002;

		public static final int Image = 0x7f0a0007;

		public static final int Image1 = 0x7f0a0008;

		public static final int Image2 = 0x7f0a0009;

		public static final int Image2a = 0x7f0a000a;

		public static final int Image2a3 = 0x7f0a000b;

		public static final int Image3 = 0x7f0a000c;

		public static final int Image5 = 0x7f0a000d;

		public static final int Image5a = 0x7f0a000e;

		public static final int Install = 0x7f0a000f;

		public static final int Installtext = 0x7f0a0010;

		public static final int Term = 0x7f0a0012;

		public static final int Termtext = 0x7f0a0013;

		public static final int Text = 0x7f0a0014;

		public static final int a = 0x7f0a0015;

		public static final int aa = 0x7f0a0016;

		public static final int acc = 0x7f0a0017;

		public static final int account = 0x7f0a0042;

		public static final int agree_terms_checkbox = 0x7f0a005a;

		public static final int am = 0x7f0a0060;

		public static final int amount = 0x7f0a0061;

		public static final int amounttext = 0x7f0a0062;

		public static final int app_barlayout = 0x7f0a0067;

		public static final int appbar = 0x7f0a0068;

		public static final int apply = 0x7f0a0069;

		public static final int applyloan = 0x7f0a006a;

		public static final int balance = 0x7f0a0072;

		public static final int balancenoprofit = 0x7f0a0073;

		public static final int balanceprofit = 0x7f0a0074;

		public static final int bar_line = 0x7f0a0075;

		public static final int body = 0x7f0a007c;

		public static final int brand = 0x7f0a0082;

		public static final int btext = 0x7f0a0083;

		public static final int btn_next = 0x7f0a0084;

		public static final int btn_skip = 0x7f0a0085;

		public static final int capital = 0x7f0a008a;

		public static final int capitalprice = 0x7f0a008b;

		public static final int chat = 0x7f0a0095;

		public static final int checkBox1 = 0x7f0a0096;

		public static final int checkBox2 = 0x7f0a0097;

		public static final int checkBox3 = 0x7f0a0098;

		public static final int checkBox4 = 0x7f0a0099;

		public static final int choosedestin = 0x7f0a009c;

		public static final int communication = 0x7f0a00a5;

		public static final int company = 0x7f0a00a6;

		public static final int companytext = 0x7f0a00a7;

		public static final int copy = 0x7f0a00b1;

		public static final int create_account = 0x7f0a00b5;

		public static final int customername = 0x7f0a00b9;

		public static final int date = 0x7f0a00bb;

		public static final int date_due = 0x7f0a00bc;

		public static final int datee = 0x7f0a00be;

		public static final int description = 0x7f0a00c5;

		public static final int dialog_cancel = 0x7f0a00cc;

		public static final int dialog_info = 0x7f0a00cd;

		public static final int dialog_ok = 0x7f0a00ce;

		public static final int dialog_title = 0x7f0a00cf;

		public static final int drawer_layout = 0x7f0a00df;

		public static final int drawer_menu_about = 0x7f0a00e0;

		public static final int drawer_menu_support = 0x7f0a00e1;

		public static final int drawer_menu_terms = 0x7f0a00e2;

		public static final int duedate_text = 0x7f0a00e4;

		public static final int duration = 0x7f0a00e5;

		public static final int editText = 0x7f0a00eb;

		public static final int email = 0x7f0a00ee;

		public static final int exit = 0x7f0a00f4;

		public static final int expenses = 0x7f0a00f8;

		public static final int fab = 0x7f0a00f9;

		public static final int female = 0x7f0a00fb;

		public static final int footer = 0x7f0a0108;

		public static final int forgot = 0x7f0a010a;

		public static final int frameLayout_close_keyboard = 0x7f0a010c;

		public static final int frameLayout_deletePin = 0x7f0a010d;

		public static final int frameLayout_icon = 0x7f0a010e;

		public static final int frameLayout_next = 0x7f0a010f;

		public static final int frameLayout_number0 = 0x7f0a0110;

		public static final int frameLayout_number1 = 0x7f0a0111;

		public static final int frameLayout_number2 = 0x7f0a0112;

		public static final int frameLayout_number3 = 0x7f0a0113;

		public static final int frameLayout_number4 = 0x7f0a0114;

		public static final int frameLayout_number5 = 0x7f0a0115;

		public static final int frameLayout_number6 = 0x7f0a0116;

		public static final int frameLayout_number7 = 0x7f0a0117;

		public static final int frameLayout_number8 = 0x7f0a0118;

		public static final int frameLayout_number9 = 0x7f0a0119;

		public static final int from = 0x7f0a011a;

		public static final int gender = 0x7f0a011d;

		public static final int get_started_btn = 0x7f0a011e;

		public static final int id = 0x7f0a012f;

		public static final int idno = 0x7f0a0130;

		public static final int imageView = 0x7f0a0135;

		public static final int image_page1 = 0x7f0a0136;

		public static final int imgView3x1 = 0x7f0a0137;

		public static final int imgView3x1_text = 0x7f0a0138;

		public static final int imgView3x2 = 0x7f0a0139;

		public static final int imgView3x2_text = 0x7f0a013a;

		public static final int imgView3x3 = 0x7f0a013b;

		public static final int imgView3x3_text = 0x7f0a013c;

		public static final int imgView3y1 = 0x7f0a013d;

		public static final int imgView3y1_ = 0x7f0a013e;

		public static final int imgView3y2 = 0x7f0a013f;

		public static final int imgView3y2_ = 0x7f0a0140;

		public static final int imgView3y3 = 0x7f0a0141;

		public static final int imgView3y3_ = 0x7f0a0142;

		public static final int income = 0x7f0a0145;

		public static final int info = 0x7f0a0147;

		public static final int inst = 0x7f0a0148;

		public static final int installmnt = 0x7f0a0149;

		public static final int l = 0x7f0a0150;

		public static final int layoutDots = 0x7f0a0153;

		public static final int linaerLayout_label1 = 0x7f0a0157;

		public static final int linaerLayout_labelPin = 0x7f0a0158;

		public static final int linear1 = 0x7f0a015c;

		public static final int list = 0x7f0a015d;

		public static final int loan_available_balance = 0x7f0a0160;

		public static final int loanamount = 0x7f0a0161;

		public static final int loanfor = 0x7f0a0162;

		public static final int location = 0x7f0a0163;

		public static final int locationtext = 0x7f0a0164;

		public static final int logo = 0x7f0a0165;

		public static final int ly = 0x7f0a0166;

		public static final int ly1 = 0x7f0a0167;

		public static final int ly2 = 0x7f0a0168;

		public static final int male = 0x7f0a016a;

		public static final int message = 0x7f0a0184;

		public static final int messages_view = 0x7f0a0185;

		public static final int myTextProgress = 0x7f0a01a7;

		public static final int na = 0x7f0a01a8;

		public static final int name = 0x7f0a01a9;

		public static final int nav_header_name = 0x7f0a01aa;

		public static final int nav_view = 0x7f0a01ab;

		public static final int next = 0x7f0a01b6;

		public static final int noresults = 0x7f0a01ba;

		public static final int ok = 0x7f0a01c1;

		public static final int or = 0x7f0a01d2;

		public static final int paid = 0x7f0a01d7;

		public static final int paidprofit = 0x7f0a01d8;

		public static final int paidqty = 0x7f0a01d9;

		public static final int password = 0x7f0a01df;

		public static final int pay = 0x7f0a01e3;

		public static final int paybill_saved1 = 0x7f0a01e4;

		public static final int payreg = 0x7f0a01e5;

		public static final int phone = 0x7f0a01e8;

		public static final int profit = 0x7f0a01ed;

		public static final int profitunpaid = 0x7f0a01ee;

		public static final int progressBar1 = 0x7f0a01ef;

		public static final int progressBarToday = 0x7f0a01f0;

		public static final int pullToRefresh = 0x7f0a01f3;

		public static final int purchase = 0x7f0a01f4;

		public static final int purchasedate = 0x7f0a01f5;

		public static final int purchasename = 0x7f0a01f6;

		public static final int purchaseprice = 0x7f0a01f7;

		public static final int q0 = 0x7f0a01f8;

		public static final int q1 = 0x7f0a01f9;

		public static final int q2 = 0x7f0a01fa;

		public static final int q5 = 0x7f0a01fb;

		public static final int q6 = 0x7f0a01fc;

		public static final int qb = 0x7f0a01fd;

		public static final int qc0 = 0x7f0a01fe;

		public static final int qc1 = 0x7f0a01ff;

		public static final int qe1 = 0x7f0a0200;

		public static final int qe2 = 0x7f0a0201;

		public static final int qe3 = 0x7f0a0202;

		public static final int qe4 = 0x7f0a0203;

		public static final int rad = 0x7f0a0204;

		public static final int rad1 = 0x7f0a0205;

		public static final int radio1 = 0x7f0a0207;

		public static final int radio2 = 0x7f0a0208;

		public static final int radio3 = 0x7f0a0209;

		public static final int radio4 = 0x7f0a020a;

		public static final int radio5 = 0x7f0a020b;

		public static final int radio6 = 0x7f0a020c;

		public static final int radio7 = 0x7f0a020d;

		public static final int radio_Business = 0x7f0a020e;

		public static final int radio_all = 0x7f0a020f;

		public static final int radio_meal = 0x7f0a0210;

		public static final int radio_paid = 0x7f0a0211;

		public static final int radio_unpaid = 0x7f0a0212;

		public static final int recyclerView = 0x7f0a0215;

		public static final int rellay_chatx1 = 0x7f0a0216;

		public static final int rellay_chatx2 = 0x7f0a0217;

		public static final int rellay_chatx3 = 0x7f0a0218;

		public static final int rellay_chaty1 = 0x7f0a0219;

		public static final int rellay_chaty2 = 0x7f0a021a;

		public static final int rellay_chaty3 = 0x7f0a021b;

		public static final int restore = 0x7f0a021d;

		public static final int s1 = 0x7f0a0225;

		public static final int s2 = 0x7f0a0226;

		public static final int saledate = 0x7f0a0227;

		public static final int sales = 0x7f0a0228;

		public static final int sellingprice = 0x7f0a0240;

		public static final int send = 0x7f0a0241;

		public static final int sign_up = 0x7f0a0248;

		public static final int sign_up_email = 0x7f0a0249;

		public static final int sign_up_email_input_layout = 0x7f0a024a;

		public static final int sign_up_first = 0x7f0a024b;

		public static final int sign_up_id_no_input_layout = 0x7f0a024c;

		public static final int sign_up_name_input_layout1 = 0x7f0a024d;

		public static final int sign_up_name_input_layout2 = 0x7f0a024e;

		public static final int sign_up_phone = 0x7f0a024f;

		public static final int sign_up_second = 0x7f0a0250;

		public static final int status = 0x7f0a026c;

		public static final int stk = 0x7f0a026d;

		public static final int stk_layout = 0x7f0a026e;

		public static final int sttion = 0x7f0a0271;

		public static final int sub = 0x7f0a0272;

		public static final int sub_text = 0x7f0a0273;

		public static final int sub_title = 0x7f0a0274;

		public static final int submit = 0x7f0a0276;

		public static final int t = 0x7f0a0279;

		public static final int tab = 0x7f0a027a;

		public static final int terms_and_condition = 0x7f0a0289;

		public static final int text = 0x7f0a028a;

		public static final int textView = 0x7f0a0291;

		public static final int textView_pin1 = 0x7f0a0292;

		public static final int textView_pin2 = 0x7f0a0293;

		public static final int textView_pin3 = 0x7f0a0294;

		public static final int textView_pin4 = 0x7f0a0295;

		public static final int titl = 0x7f0a02a0;

		public static final int title = 0x7f0a02a1;

		public static final int title_text = 0x7f0a02a4;

		public static final int toolbar = 0x7f0a02a6;

		public static final int top = 0x7f0a02a7;

		public static final int top_logo = 0x7f0a02a9;

		public static final int total = 0x7f0a02aa;

		public static final int totalprofit = 0x7f0a02ab;

		public static final int totalpurchase = 0x7f0a02ac;

		public static final int totalqty = 0x7f0a02ad;

		public static final int totalsale = 0x7f0a02ae;

		public static final int trm = 0x7f0a02b8;

		public static final int txt1 = 0x7f0a02b9;

		public static final int txt2 = 0x7f0a02ba;

		public static final int txt3 = 0x7f0a02bb;

		public static final int unpaid = 0x7f0a02bf;

		public static final int unpaidqty = 0x7f0a02c0;

		public static final int use = 0x7f0a02c2;

		public static final int use1 = 0x7f0a02c3;

		public static final int userPic = 0x7f0a02c5;

		public static final int user_name = 0x7f0a02c6;

		public static final int verify = 0x7f0a02c7;

		public static final int view_pager = 0x7f0a02ca;

		public static final int worktext = 0x7f0a02d6;

		public static final int wrk = 0x7f0a02da;

		public static final int yes = 0x7f0a02dd;
	}

	public static final class layout {
		private layout() {}

		public static final int activity1stp = 0x7f0d001c;

		public static final int activity_check = 0x7f0d001d;

		public static final int activity_fail = 0x7f0d001e;

		public static final int activity_history = 0x7f0d001f;

		public static final int activity_instructions = 0x7f0d0020;

		public static final int activity_main = 0x7f0d0021;

		public static final int activity_main2 = 0x7f0d0022;

		public static final int activity_messages = 0x7f0d0023;

		public static final int activity_password = 0x7f0d0024;

		public static final int activity_pin = 0x7f0d0025;

		public static final int activity_profile = 0x7f0d0026;

		public static final int activity_purchase = 0x7f0d0027;

		public static final int activity_recoverpin = 0x7f0d0028;

		public static final int activity_repay = 0x7f0d0029;

		public static final int activity_report = 0x7f0d002a;

		public static final int activity_reports = 0x7f0d002b;

		public static final int activity_sales = 0x7f0d002c;

		public static final int activity_salesetting = 0x7f0d002d;

		public static final int activity_salesreports = 0x7f0d002e;

		public static final int activity_sign_up_page = 0x7f0d002f;

		public static final int activity_splash = 0x7f0d0030;

		public static final int activity_start = 0x7f0d0031;

		public static final int activity_step4 = 0x7f0d0032;

		public static final int activity_stp2 = 0x7f0d0033;

		public static final int activity_stp3 = 0x7f0d0034;

		public static final int activity_submit = 0x7f0d0035;

		public static final int activity_success = 0x7f0d0036;

		public static final int activity_support = 0x7f0d0037;

		public static final int activity_welcome = 0x7f0d0038;

		public static final int content_main = 0x7f0d0039;

		public static final int content_main_purchase = 0x7f0d003a;

		public static final int content_main_reports = 0x7f0d003b;

		public static final int dialog_alert = 0x7f0d004c;

		public static final int dialog_demo = 0x7f0d004d;

		public static final int dialog_message = 0x7f0d004e;

		public static final int dialog_purchase = 0x7f0d004f;

		public static final int dialog_sales = 0x7f0d0050;

		public static final int elemento_progress_splash = 0x7f0d0051;

		public static final int list_activity = 0x7f0d0052;

		public static final int list_item = 0x7f0d0053;

		public static final int list_item_purchase = 0x7f0d0054;

		public static final int list_item_sales = 0x7f0d0055;

		public static final int list_message = 0x7f0d0056;

		public static final int list_top_image = 0x7f0d0057;

		public static final int main_activity = 0x7f0d005d;

		public static final int other_message = 0x7f0d0092;

		public static final int welcome_slide1 = 0x7f0d0097;

		public static final int welcome_slide2 = 0x7f0d0098;

		public static final int welcome_slide3 = 0x7f0d0099;
	}

	public static final class menu {
		private menu() {}

		public static final int list_items = 0x7f0f0000;
	}

	public static final class mipmap {
		private mipmap() {}

		public static final int ic_launcher = 0x7f100000;

		public static final int ic_launcher_round = 0x7f100001;
	}

	public static final class string {
		private string() {}

		public static final int app_name = 0x7f12001c;

		public static final int desc_pin = 0x7f120028;

		public static final int first_fragment_label = 0x7f12002e;

		public static final int hello_first_fragment = 0x7f12002f;

		public static final int hello_second_fragment = 0x7f120030;

		public static final int input_pin = 0x7f120033;

		public static final int msg_complete_your_pin = 0x7f12005b;

		public static final int msg_open_your_next_activity = 0x7f12005c;

		public static final int navigation_drawer_close = 0x7f12009b;

		public static final int navigation_drawer_open = 0x7f12009c;

		public static final int next = 0x7f12009d;

		public static final int previous = 0x7f1200a3;

		public static final int second_fragment_label = 0x7f1200a8;

		public static final int skip = 0x7f1200ab;

		public static final int slide_3_text1 = 0x7f1200ac;

		public static final int slide_3_text4 = 0x7f1200ad;

		public static final int slide_3_text5 = 0x7f1200ae;

		public static final int start = 0x7f1200af;

		public static final int title_activity_sales = 0x7f1200b1;

		public static final int title_activity_welcome = 0x7f1200b2;
	}

	public static final class style {
		private style() {}

		public static final int AppTheme = 0x7f13000b;

		public static final int AppTheme_AppBarOverlay = 0x7f13000c;

		public static final int AppTheme_PopupOverlay = 0x7f13000d;

		public static final int DrawerTheme = 0x7f130125;

		public static final int MyAlertDialogStyle = 0x7f13013a;

		public static final int button_text = 0x7f130460;

		public static final int button_text2 = 0x7f130461;

		public static final int keyboard_pressed = 0x7f130462;

		public static final int small_text = 0x7f130463;

		public static final int spinnerTheme = 0x7f130464;

		public static final int splash_text = 0x7f130465;

		public static final int title_text = 0x7f130466;
	}

	public static final class xml {
		private xml() {}

		public static final int backup_rules = 0x7f150000;

		public static final int data_extraction_rules = 0x7f150001;
	}
}
