package com.zallenex.vpet2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int appico = 0x7f020000;
		public static final int bg = 0x7f020001;
		public static final int box_play = 0x7f020002;
		public static final int btn_close = 0x7f020003;
		public static final int btn_download = 0x7f020004;
		public static final int btn_notnow = 0x7f020005;
		public static final int btn_upgrade = 0x7f020006;
		public static final int coin2000 = 0x7f020007;
		public static final int coin4000 = 0x7f020008;
		public static final int coin8000 = 0x7f020009;
		public static final int empty_tall_divider = 0x7f02000a;
		public static final int ic_launcher = 0x7f02000b;
		public static final int icocoin2000 = 0x7f02000c;
		public static final int icocoin4000 = 0x7f02000d;
		public static final int icocoin8000 = 0x7f02000e;
		public static final int sample = 0x7f02000f;
		public static final int titile_tiredads = 0x7f020010;
		public static final int title_othergame = 0x7f020011;
	}

	public static final class id {
		public static final int ProgressBar01 = 0x7f060008;
		public static final int TextView02 = 0x7f06000e;
		public static final int adView = 0x7f06000f;
		public static final int button1 = 0x7f060015;
		public static final int button_buy = 0x7f060005;
		public static final int button_coin1 = 0x7f060011;
		public static final int button_coin2 = 0x7f060012;
		public static final int button_coin3 = 0x7f060013;
		public static final int button_download = 0x7f06000b;
		public static final int button_no = 0x7f060006;
		public static final int button_no_download = 0x7f06000c;
		public static final int imageAds = 0x7f06000a;
		public static final int imageView = 0x7f060003;
		public static final int main = 0x7f060014;
		public static final int progressBar1 = 0x7f060000;
		public static final int rel_ads_custom = 0x7f060007;
		public static final int rel_progress_ads = 0x7f06000d;
		public static final int rel_remove_ads = 0x7f060002;
		public static final int scrollView1 = 0x7f060010;
		public static final int textView = 0x7f060004;
		public static final int textView1 = 0x7f060001;
		public static final int textView2 = 0x7f060009;
	}

	public static final class layout {
		public static final int activity_main = 0x7f030000;
		public static final int ads_layout = 0x7f030001;
		public static final int ads_payment_layout = 0x7f030002;
		public static final int adview = 0x7f030003;
		public static final int list_iap = 0x7f030004;
		public static final int main = 0x7f030005;
		public static final int payment = 0x7f030006;
		public static final int supre = 0x7f030007;
	}

	public static final class string {
		public static final int app_name = 0x7f040000;
		public static final int upgrade_text = 0x7f040001;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f050000;
		public static final int AppTheme = 0x7f050001;
	}
}
