package com.minotix.mcpe;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f060039;

    public static final int purple_200 = 0x7f060294;

    public static final int purple_500 = 0x7f060295;

    public static final int purple_700 = 0x7f060296;

    public static final int teal_200 = 0x7f0602aa;

    public static final int teal_700 = 0x7f0602ab;

    public static final int teall = 0x7f0602ac;

    public static final int white = 0x7f0602af;

    private color() {}
  }

  public static final class dimen {
    public static final int app_bar_height = 0x7f070074;

    public static final int fab_margin = 0x7f0700bf;

    public static final int text_margin = 0x7f0702a1;

    private dimen() {}
  }

  public static final class drawable {
    public static final int backdrop_bg = 0x7f0800fd;

    public static final int bg_btn = 0x7f0800fe;

    public static final int bg_home = 0x7f0800ff;

    public static final int btn = 0x7f080100;

    public static final int g3455 = 0x7f080121;

    public static final int ic_baseline_apps_24 = 0x7f080125;

    public static final int ic_baseline_arrow_back_24 = 0x7f080126;

    public static final int ic_baseline_close_24 = 0x7f080127;

    public static final int ic_baseline_cloud_download_24 = 0x7f080128;

    public static final int ic_baseline_currency_bitcoin_24 = 0x7f080129;

    public static final int ic_baseline_currency_bitcoin_orange = 0x7f08012a;

    public static final int ic_baseline_menu_24 = 0x7f08012b;

    public static final int ic_baseline_network_check_24 = 0x7f08012c;

    public static final int ic_baseline_warning_24 = 0x7f08012d;

    public static final int ic_launcher_background = 0x7f080130;

    public static final int ic_launcher_foreground = 0x7f080131;

    public static final int premium = 0x7f080180;

    private drawable() {}
  }

  public static final class id {
    public static final int action_settings = 0x7f0a0044;

    public static final int animation_view = 0x7f0a0091;

    public static final int app_bar = 0x7f0a0094;

    public static final int back = 0x7f0a00af;

    public static final int backdrop = 0x7f0a00b0;

    public static final int bottomSheet = 0x7f0a00be;

    public static final int bottomSheetMap = 0x7f0a00bf;

    public static final int btnDownload = 0x7f0a00cb;

    public static final int btnGetCoins = 0x7f0a00cd;

    public static final int btnInstall = 0x7f0a00ce;

    public static final int btnRateUs = 0x7f0a00d2;

    public static final int btnRetry = 0x7f0a00d4;

    public static final int btnShareApp = 0x7f0a00d5;

    public static final int btnStart = 0x7f0a00d6;

    public static final int buttonMap = 0x7f0a00d7;

    public static final int buttonSkin = 0x7f0a00d9;

    public static final int card = 0x7f0a00de;

    public static final int cardView = 0x7f0a00df;

    public static final int coins = 0x7f0a00f3;

    public static final int errorTxt = 0x7f0a0132;

    public static final int frameLayout = 0x7f0a014f;

    public static final int imageMap = 0x7f0a016d;

    public static final int imageMapItem = 0x7f0a016e;

    public static final int imageView = 0x7f0a016f;

    public static final int koin = 0x7f0a0183;

    public static final int layAds = 0x7f0a0185;

    public static final int layBanner = 0x7f0a0186;

    public static final int layCoins = 0x7f0a0187;

    public static final int layMore = 0x7f0a0188;

    public static final int layPremium = 0x7f0a0189;

    public static final int layclick = 0x7f0a018b;

    public static final int linearLayout = 0x7f0a0194;

    public static final int loadings = 0x7f0a0198;

    public static final int mapContent = 0x7f0a019b;

    public static final int mapDescItem = 0x7f0a019c;

    public static final int menu = 0x7f0a01b7;

    public static final int moreapp = 0x7f0a01c1;

    public static final int moreappImg = 0x7f0a01c2;

    public static final int moreappTxt = 0x7f0a01c3;

    public static final int nested = 0x7f0a01f2;

    public static final int premium = 0x7f0a0219;

    public static final int previewSkin = 0x7f0a021b;

    public static final int progressBar = 0x7f0a021d;

    public static final int rvMap = 0x7f0a0232;

    public static final int rvMoreApp = 0x7f0a0233;

    public static final int rvSkin = 0x7f0a0234;

    public static final int skinsImg = 0x7f0a0257;

    public static final int tabs = 0x7f0a028f;

    public static final int textView = 0x7f0a02a4;

    public static final int textView2 = 0x7f0a02a5;

    public static final int textView5 = 0x7f0a02a7;

    public static final int titleBottomSheet = 0x7f0a02b4;

    public static final int titleMapItem = 0x7f0a02b6;

    public static final int titleSkins = 0x7f0a02b7;

    public static final int titles = 0x7f0a02ba;

    public static final int toolbar = 0x7f0a02bc;

    public static final int toolbar2 = 0x7f0a02bd;

    public static final int toolbar_layout = 0x7f0a02be;

    public static final int toolbars = 0x7f0a02bf;

    public static final int tvCoins = 0x7f0a02cb;

    public static final int viewPager = 0x7f0a02d7;

    public static final int webviewLoading = 0x7f0a02e2;

    private id() {}
  }

  public static final class layout {
    public static final int activity_home = 0x7f0d001c;

    public static final int activity_main = 0x7f0d001f;

    public static final int activity_map = 0x7f0d0020;

    public static final int activity_more_app = 0x7f0d0021;

    public static final int activity_reward = 0x7f0d0022;

    public static final int activity_skin = 0x7f0d0023;

    public static final int activity_splash = 0x7f0d0024;

    public static final int bottom_sheet = 0x7f0d0037;

    public static final int content_layout = 0x7f0d003a;

    public static final int fragment_map = 0x7f0d004f;

    public static final int fragment_skin = 0x7f0d0050;

    public static final int items_ads = 0x7f0d0053;

    public static final int items_loading = 0x7f0d0054;

    public static final int items_map = 0x7f0d0055;

    public static final int items_moreapp = 0x7f0d0056;

    public static final int items_skin = 0x7f0d0057;

    private layout() {}
  }

  public static final class menu {
    public static final int menu_main = 0x7f0f0001;

    public static final int menu_scrolling = 0x7f0f0002;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_foreground = 0x7f100001;

    public static final int ic_launcher_round = 0x7f100002;

    private mipmap() {}
  }

  public static final class raw {
    public static final int loading = 0x7f120004;

    private raw() {}
  }

  public static final class string {
    public static final int action_settings = 0x7f13001c;

    public static final int admob_appid = 0x7f13001e;

    public static final int app_description = 0x7f130056;

    public static final int app_name = 0x7f130057;

    public static final int applovin_sdk_key = 0x7f13005d;

    public static final int bad_connection = 0x7f13005e;

    public static final int cant_install = 0x7f130068;

    public static final int close_dialog = 0x7f13006e;

    public static final int coin_not_enough = 0x7f13006f;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f130070;

    public static final int default_web_client_id = 0x7f130085;

    public static final int downloading = 0x7f130087;

    public static final int earned = 0x7f130088;

    public static final int error_granted = 0x7f13008a;

    public static final int failed_load_video = 0x7f130090;

    public static final int gcm_defaultSenderId = 0x7f130096;

    public static final int get_coins = 0x7f130097;

    public static final int google_api_key = 0x7f130098;

    public static final int google_app_id = 0x7f130099;

    public static final int google_crash_reporting_api_key = 0x7f13009a;

    public static final int google_storage_bucket = 0x7f13009b;

    public static final int more_app = 0x7f1300cb;

    public static final int must_watch_video = 0x7f130104;

    public static final int no_internet = 0x7f130105;

    public static final int oke = 0x7f130110;

    public static final int playstore = 0x7f13011b;

    public static final int premium = 0x7f13011d;

    public static final int project_id = 0x7f13011e;

    public static final int rate_us = 0x7f13011f;

    public static final int reload = 0x7f130120;

    public static final int share_app = 0x7f130129;

    public static final int start = 0x7f130136;

    public static final int thanks_purchasing = 0x7f13013a;

    public static final int warning = 0x7f130140;

    public static final int wrong_pn = 0x7f130144;

    public static final int wrong_pn_description = 0x7f130145;

    public static final int you_can_download = 0x7f130146;

    private string() {}
  }

  public static final class style {
    public static final int SkinActivityTheme = 0x7f1401b6;

    public static final int ThemeTranslucent = 0x7f140305;

    public static final int Theme_Emcepeeskins = 0x7f14024e;

    public static final int Theme_Emcepeeskins_AppBarOverlay = 0x7f14024f;

    public static final int Theme_Emcepeeskins_NoActionBar = 0x7f140250;

    public static final int Theme_Emcepeeskins_PopupOverlay = 0x7f140251;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f160000;

    public static final int data_extraction_rules = 0x7f160001;

    private xml() {}
  }
}
