package com.tallelin.trecamperent;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f040000;
        public static final int white=0x7f040001;
    }
    public static final class dimen {
        public static final int c13o=0x7f050000;
        public static final int c14o=0x7f050001;
        public static final int c20=0x7f050002;
    }
    public static final class drawable {
        public static final int applogo3c=0x7f020000;
        public static final int assistenza=0x7f020001;
        public static final int backarrow=0x7f020002;
        public static final int backgimp=0x7f020003;
        public static final int bardark=0x7f020004;
        public static final int calculator=0x7f020005;
        public static final int cornetta=0x7f020006;
        public static final int europhone=0x7f020007;
        public static final int facebook=0x7f020008;
        public static final int flotta=0x7f020009;
        public static final int gear=0x7f02000a;
        public static final int gearn=0x7f02000b;
        public static final int gift=0x7f02000c;
        public static final int giftn=0x7f02000d;
        public static final int helpimg=0x7f02000e;
        public static final int home=0x7f02000f;
        public static final int homehres=0x7f020010;
        public static final int homen=0x7f020011;
        public static final int ic_tab_main=0x7f020012;
        public static final int ic_tab_main_selected=0x7f020013;
        public static final int ic_tab_main_unselected=0x7f020014;
        public static final int ic_tab_setup=0x7f020015;
        public static final int ic_tab_setup_selected=0x7f020016;
        public static final int ic_tab_setup_unselected=0x7f020017;
        public static final int icon=0x7f020018;
        public static final int icon_telephone=0x7f020019;
        public static final int iconpublic=0x7f02001a;
        public static final int img=0x7f02001b;
        public static final int imgnoleggio=0x7f02001c;
        public static final int imgsplash=0x7f02001d;
        public static final int immagineiniziale3capp=0x7f02001e;
        public static final int infoimg=0x7f02001f;
        public static final int itaphone=0x7f020020;
        public static final int keyrent=0x7f020021;
        public static final int logo3csrltagliato=0x7f020022;
        public static final int logoheader=0x7f020023;
        public static final int mailsent=0x7f020024;
        public static final int news=0x7f020025;
        public static final int officialicon=0x7f020026;
        public static final int phone=0x7f020027;
        public static final int promozioni=0x7f020028;
        public static final int quest=0x7f020029;
        public static final int refresh=0x7f02002a;
        public static final int rescuetrack=0x7f02002b;
        public static final int seats=0x7f02002c;
        public static final int splash=0x7f02002d;
        public static final int star=0x7f02002e;
        public static final int staticmap=0x7f02002f;
        public static final int telefono=0x7f020030;
        public static final int twitter=0x7f020031;
        public static final int utility=0x7f020032;
        public static final int whitebkg=0x7f020033;
        public static final int wrench2=0x7f020034;
    }
    public static final class id {
        public static final int ImageView01=0x7f070020;
        public static final int ImageView02=0x7f070021;
        public static final int ImageView03=0x7f070022;
        public static final int TabTotali=0x7f070016;
        public static final int accessori=0x7f07000c;
        public static final int altro=0x7f07002b;
        public static final int backtomain=0x7f070006;
        public static final int call3C=0x7f070039;
        public static final int checkBoxB=0x7f070018;
        public static final int checkBoxL=0x7f070017;
        public static final int checkBoxV=0x7f070019;
        public static final int chiama3C=0x7f070038;
        public static final int chiamaEuropa=0x7f07003a;
        public static final int chiamaItalia=0x7f07003b;
        public static final int confirmButton=0x7f070000;
        public static final int dataStart=0x7f070011;
        public static final int emaifield=0x7f07002c;
        public static final int facebook=0x7f070004;
        public static final int imageButton1=0x7f070023;
        public static final int imageButton2=0x7f070025;
        public static final int imageButton3=0x7f070027;
        public static final int imageView1=0x7f07001a;
        public static final int imageView2=0x7f070030;
        public static final int info=0x7f070028;
        public static final int insertMailText=0x7f070003;
        public static final int inviaOfficina=0x7f07002d;
        public static final int langIT=0x7f07002f;
        public static final int langeng=0x7f07002e;
        public static final int linearLayout1=0x7f070010;
        public static final int logo3c=0x7f070005;
        public static final int moltiposti=0x7f070014;
        public static final int noleggioPage=0x7f070033;
        public static final int noleggiopage=0x7f070026;
        public static final int offertenuovo=0x7f070009;
        public static final int offerteusato=0x7f07000a;
        public static final int pickDate=0x7f070012;
        public static final int pochiposti=0x7f070013;
        public static final int preventivo1=0x7f07001d;
        public static final int preventivo2=0x7f07001c;
        public static final int preventivo3=0x7f07001e;
        public static final int preventivo4=0x7f07001f;
        public static final int promoButt=0x7f070032;
        public static final int relativeLayout1=0x7f070007;
        public static final int resume=0x7f07000f;
        public static final int scadenzabollo=0x7f070035;
        public static final int scadenzassicurazione=0x7f070036;
        public static final int tab1Layout=0x7f070034;
        public static final int tab2Layout=0x7f070001;
        public static final int tableLayout1=0x7f070002;
        public static final int tableRow1=0x7f07001b;
        public static final int tagliando=0x7f070029;
        public static final int tagliandomotore=0x7f07002a;
        public static final int tocontattipage=0x7f070037;
        public static final int tv=0x7f070015;
        public static final int twitter=0x7f07000e;
        public static final int veicoli=0x7f070024;
        public static final int webView1=0x7f07000d;
        public static final int webView2=0x7f07000b;
        public static final int webView3=0x7f070008;
        public static final int webView4=0x7f070031;
    }
    public static final class layout {
        public static final int confirmpage=0x7f030000;
        public static final int contatti=0x7f030001;
        public static final int info=0x7f030002;
        public static final int main=0x7f030003;
        public static final int modello=0x7f030004;
        public static final int news=0x7f030005;
        public static final int noleggio=0x7f030006;
        public static final int noleggio2=0x7f030007;
        public static final int noleggiomain=0x7f030008;
        public static final int officina=0x7f030009;
        public static final int profiletoast=0x7f03000a;
        public static final int splashlayout=0x7f03000b;
        public static final int startpage=0x7f03000c;
        public static final int tab1=0x7f03000d;
        public static final int tab2=0x7f03000e;
        public static final int utility=0x7f03000f;
        public static final int veicoli=0x7f030010;
        public static final int webview=0x7f030011;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
    }
}
