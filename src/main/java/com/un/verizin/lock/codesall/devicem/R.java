package com.un.verizin.lock.codesall.devicem;

public final class R {
  private R() {}

  public static final class color {
    public static int black=0x7f050021;
    public static int ic_launcher_background=0x7f050077;
    public static int lightblack=0x7f050078;
    public static int mblack=0x7f0502cd;
    public static int purple_200=0x7f05030f;
    public static int purple_500=0x7f050310;
    public static int purple_700=0x7f050311;
    public static int teal_200=0x7f05031e;
    public static int teal_700=0x7f05031f;
    public static int white=0x7f050322;

    private color() {}
  }

  public static final class drawable {
    public static int baseline_content_copy_24=0x7f07007c;
    public static int baseline_phone_24=0x7f07007d;
    public static int baseline_share_24=0x7f07007e;
    public static int codes=0x7f070087;
    public static int commoncodes=0x7f07009b;
    public static int contact=0x7f07009c;
    public static int cpu=0x7f07009d;
    public static int faq=0x7f0700a3;
    public static int faqs=0x7f0700a4;
    public static int freeunlock=0x7f0700a5;
    public static int freeunlockg=0x7f0700a6;
    public static int frequen=0x7f0700a7;
    public static int ic_launcher_background=0x7f0700b0;
    public static int ic_launcher_foreground=0x7f0700b1;
    public static int imei=0x7f0700ba;
    public static int imeiunlock=0x7f0700bb;
    public static int setting=0x7f070103;
    public static int splash=0x7f070104;
    public static int splashv=0x7f070105;
    public static int status=0x7f070106;
    public static int support=0x7f070107;
    public static int textinput=0x7f070109;
    public static int waiting=0x7f07010c;

    private drawable() {}
  }

  public static final class id {
    public static int ad_choices_container=0x7f080046;
    public static int ad_unit=0x7f080048;
    public static int admobNativead=0x7f08004c;
    public static int admobbanneradView=0x7f08004d;
    public static int adscrollview=0x7f08004e;
    public static int bartext=0x7f080062;
    public static int checkStatus=0x7f080080;
    public static int checkstatus=0x7f080083;
    public static int code=0x7f08008b;
    public static int contactbtn=0x7f080090;
    public static int contactemail=0x7f080091;
    public static int contactmessage=0x7f080092;
    public static int contactus=0x7f080093;
    public static int copycode=0x7f08009a;
    public static int countryInput=0x7f08009d;
    public static int description=0x7f0800ac;
    public static int emailInput=0x7f0800cb;
    public static int fbnativebanner=0x7f0800d6;
    public static int imageView=0x7f0800fe;
    public static int imageView2=0x7f0800ff;
    public static int imeiInput=0x7f080100;
    public static int loading=0x7f080116;
    public static int lottieAnimationView=0x7f080117;
    public static int manufacturerInput=0x7f08011a;
    public static int modelInput=0x7f080138;
    public static int native_ad_body=0x7f080158;
    public static int native_ad_call_to_action=0x7f080159;
    public static int native_ad_container=0x7f08015a;
    public static int native_ad_icon=0x7f08015b;
    public static int native_ad_media=0x7f08015c;
    public static int native_ad_social_context=0x7f08015d;
    public static int native_ad_sponsored_label=0x7f08015e;
    public static int native_ad_title=0x7f08015f;
    public static int native_icon_view=0x7f080161;
    public static int phone=0x7f080193;
    public static int recview=0x7f08019f;
    public static int sharecode=0x7f0801c3;
    public static int submit=0x7f0801e9;
    public static int textView=0x7f080201;
    public static int textView11=0x7f080202;
    public static int textView14=0x7f080203;
    public static int textView15=0x7f080204;
    public static int textView16=0x7f080205;
    public static int textView17=0x7f080206;
    public static int textView18=0x7f080207;
    public static int textView19=0x7f080208;
    public static int textView2=0x7f080209;
    public static int textView20=0x7f08020a;
    public static int textView21=0x7f08020b;
    public static int textView3=0x7f08020c;
    public static int textView4=0x7f08020d;
    public static int textView5=0x7f08020e;
    public static int textView7=0x7f08020f;
    public static int textView8=0x7f080210;
    public static int toolbar=0x7f08021f;
    public static int toolbar2=0x7f080220;
    public static int toolbar3=0x7f080221;
    public static int toolbar4=0x7f080222;
    public static int toolbar6=0x7f080223;
    public static int webview=0x7f08023d;

    private id() {}
  }

  public static final class layout {
    public static int activity_base=0x7f0b001c;
    public static int activity_check_status=0x7f0b001d;
    public static int activity_codes=0x7f0b001e;
    public static int activity_faq=0x7f0b001f;
    public static int activity_faqs=0x7f0b0020;
    public static int activity_main=0x7f0b0021;
    public static int activity_splash_screen=0x7f0b0022;
    public static int activity_unlocking=0x7f0b0023;
    public static int activity_web_view=0x7f0b0024;
    public static int customloader=0x7f0b0029;
    public static int fbnativead=0x7f0b0039;
    public static int fbnativelayout=0x7f0b003a;
    public static int native_ad_layout=0x7f0b0070;
    public static int nativebannerlayout=0x7f0b0071;
    public static int secretcodesview=0x7f0b0078;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0d0000;
    public static int ic_launcher_foreground=0x7f0d0001;
    public static int ic_launcher_round=0x7f0d0002;

    private mipmap() {}
  }

  public static final class raw {
    public static int loota=0x7f0f0001;

    private raw() {}
  }

  public static final class string {
    public static int Facebook_Native_placement=0x7f100000;
    public static int admobbannerad=0x7f10001c;
    public static int admobintersad=0x7f10001d;
    public static int admobnativead=0x7f10001e;
    public static int app_name=0x7f100020;
    public static int appid=0x7f100022;
    public static int appopenad=0x7f100023;
    public static int fbbanneradid=0x7f100049;
    public static int fbintersad=0x7f10004a;
    public static int fbnattiveadid=0x7f10004b;
    public static int firebase_database_url=0x7f10004c;
    public static int gcm_defaultSenderId=0x7f10004d;
    public static int google_api_key=0x7f10004e;
    public static int google_app_id=0x7f10004f;
    public static int google_crash_reporting_api_key=0x7f100050;
    public static int google_storage_bucket=0x7f100051;
    public static int nativebanner=0x7f1000bc;
    public static int project_id=0x7f1000cc;

    private string() {}
  }

  public static final class style {
    public static int Theme_VerizonUnlock=0x7f110272;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules=0x7f130000;
    public static int data_extraction_rules=0x7f130001;

    private xml() {}
  }
}
