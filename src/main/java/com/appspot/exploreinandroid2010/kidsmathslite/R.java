package com.appspot.exploreinandroid2010.kidsmathslite;

public final class R {
    public static final class anim {
        public static final int layout_animation_row=0x7f040000;
        public static final int slide_right=0x7f040001;
    }
    public static final class array {
        public static final int anscount=0x7f080000;
        public static final int ansmissing=0x7f080002;
        public static final int ansnumbernames=0x7f080003;
        public static final int quesmissing=0x7f080001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f070002;
        public static final int lightpink=0x7f070005;
        public static final int purple=0x7f070000;
        public static final int red=0x7f070003;
        public static final int white=0x7f070001;
        public static final int yellow=0x7f070004;
    }
    public static final class drawable {
        public static final int ansnumber1=0x7f020000;
        public static final int ansnumber10=0x7f020001;
        public static final int ansnumber2=0x7f020002;
        public static final int ansnumber3=0x7f020003;
        public static final int ansnumber4=0x7f020004;
        public static final int ansnumber5=0x7f020005;
        public static final int ansnumber6=0x7f020006;
        public static final int ansnumber7=0x7f020007;
        public static final int ansnumber8=0x7f020008;
        public static final int ansnumber9=0x7f020009;
        public static final int bkg2butterfly=0x7f02000a;
        public static final int bkgfinal1=0x7f02000b;
        public static final int btncountandtell=0x7f02000c;
        public static final int btndrawandlearn=0x7f02000d;
        public static final int btnfindamatch=0x7f02000e;
        public static final int btnfindbiggernumber=0x7f02000f;
        public static final int btnfindmissingnumber=0x7f020010;
        public static final int btnfindsmallernumber=0x7f020011;
        public static final int btnlearnnumber=0x7f020012;
        public static final int btnnumbername=0x7f020013;
        public static final int buyfullversion=0x7f020014;
        public static final int colorpallet=0x7f020015;
        public static final int countimg1=0x7f020016;
        public static final int countimg10=0x7f020017;
        public static final int countimg11=0x7f020018;
        public static final int countimg12=0x7f020019;
        public static final int countimg13=0x7f02001a;
        public static final int countimg2=0x7f02001b;
        public static final int countimg3=0x7f02001c;
        public static final int countimg4=0x7f02001d;
        public static final int countimg5=0x7f02001e;
        public static final int countimg6=0x7f02001f;
        public static final int countimg7=0x7f020020;
        public static final int countimg8=0x7f020021;
        public static final int countimg9=0x7f020022;
        public static final int dash=0x7f020023;
        public static final int erase=0x7f020024;
        public static final int flowerborder1=0x7f020025;
        public static final int home=0x7f020026;
        public static final int icon=0x7f020027;
        public static final int kidsmathsicon=0x7f020028;
        public static final int leavesborder=0x7f020029;
        public static final int matchimagecover=0x7f02002a;
        public static final int newgame=0x7f02002b;
        public static final int next=0x7f02002c;
        public static final int number1=0x7f02002d;
        public static final int number10=0x7f02002e;
        public static final int number2=0x7f02002f;
        public static final int number3=0x7f020030;
        public static final int number4=0x7f020031;
        public static final int number5=0x7f020032;
        public static final int number6=0x7f020033;
        public static final int number7=0x7f020034;
        public static final int number8=0x7f020035;
        public static final int number9=0x7f020036;
        public static final int numbername1=0x7f020037;
        public static final int numbername10=0x7f020038;
        public static final int numbername2=0x7f020039;
        public static final int numbername3=0x7f02003a;
        public static final int numbername4=0x7f02003b;
        public static final int numbername5=0x7f02003c;
        public static final int numbername6=0x7f02003d;
        public static final int numbername7=0x7f02003e;
        public static final int numbername8=0x7f02003f;
        public static final int numbername9=0x7f020040;
        public static final int numbers=0x7f020041;
        public static final int photothumb=0x7f020042;
        public static final int play=0x7f020043;
        public static final int prev=0x7f020044;
        public static final int stop=0x7f020045;
        public static final int undo=0x7f020046;
    }
    public static final class id {
        public static final int Table1=0x7f090023;
        public static final int Table2=0x7f09002b;
        public static final int ansoption1=0x7f090010;
        public static final int ansoption2=0x7f090011;
        public static final int ansoption3=0x7f090012;
        public static final int btnCount=0x7f09001b;
        public static final int btnDraw=0x7f090021;
        public static final int btnMatch=0x7f090020;
        public static final int btnMax=0x7f09001d;
        public static final int btnMin=0x7f09001e;
        public static final int btnMissing=0x7f09001c;
        public static final int btnNext=0x7f090016;
        public static final int btnNumberNames=0x7f09001f;
        public static final int btnNumbers=0x7f09001a;
        public static final int buyfullversion=0x7f090026;
        public static final int gridviewbottom=0x7f090018;
        public static final int gridviewmatch=0x7f090022;
        public static final int heading=0x7f090000;
        public static final int image=0x7f09002a;
        public static final int image1=0x7f090003;
        public static final int image10=0x7f09000e;
        public static final int image11=0x7f090031;
        public static final int image12=0x7f090032;
        public static final int image13=0x7f090033;
        public static final int image14=0x7f090034;
        public static final int image15=0x7f090036;
        public static final int image16=0x7f090037;
        public static final int image17=0x7f090038;
        public static final int image18=0x7f090039;
        public static final int image19=0x7f09003b;
        public static final int image2=0x7f090004;
        public static final int image20=0x7f09003c;
        public static final int image3=0x7f090005;
        public static final int image4=0x7f090006;
        public static final int image5=0x7f090008;
        public static final int image6=0x7f090009;
        public static final int image7=0x7f09000a;
        public static final int image8=0x7f09000b;
        public static final int image9=0x7f09000d;
        public static final int imagehome=0x7f09002c;
        public static final int imghome=0x7f090014;
        public static final int imgmissing1=0x7f090027;
        public static final int imgmissing2=0x7f090028;
        public static final int imgmissing3=0x7f090029;
        public static final int imgnewgame=0x7f090024;
        public static final int imgnext=0x7f090015;
        public static final int myCanvas=0x7f090017;
        public static final int next=0x7f09002f;
        public static final int playstop=0x7f09002e;
        public static final int prev=0x7f09002d;
        public static final int row1=0x7f090002;
        public static final int row2=0x7f090007;
        public static final int row3=0x7f09000c;
        public static final int row4=0x7f090030;
        public static final int row5=0x7f090035;
        public static final int row6=0x7f09003a;
        public static final int table=0x7f090025;
        public static final int table1=0x7f090001;
        public static final int table2=0x7f09000f;
        public static final int table3=0x7f090013;
        public static final int text=0x7f090019;
    }
    public static final class layout {
        public static final int count=0x7f030000;
        public static final int countnew=0x7f030001;
        public static final int drawnlearn=0x7f030002;
        public static final int formatteddialog=0x7f030003;
        public static final int homescreen=0x7f030004;
        public static final int match=0x7f030005;
        public static final int maxmin=0x7f030006;
        public static final int missing=0x7f030007;
        public static final int numbername=0x7f030008;
        public static final int numbernames=0x7f030009;
        public static final int numbers=0x7f03000a;
        public static final int numbersframeanim=0x7f03000b;
        public static final int numbersold=0x7f03000c;
        public static final int numberstrial=0x7f03000d;
    }
    public static final class raw {
        public static final int biggernumber=0x7f050000;
        public static final int click=0x7f050001;
        public static final int click2=0x7f050002;
        public static final int correct=0x7f050003;
        public static final int count=0x7f050004;
        public static final int drawnlearn=0x7f050005;
        public static final int findamatch=0x7f050006;
        public static final int matchfound=0x7f050007;
        public static final int missingnumber=0x7f050008;
        public static final int newgame=0x7f050009;
        public static final int number1=0x7f05000a;
        public static final int number10=0x7f05000b;
        public static final int number2=0x7f05000c;
        public static final int number3=0x7f05000d;
        public static final int number4=0x7f05000e;
        public static final int number5=0x7f05000f;
        public static final int number6=0x7f050010;
        public static final int number7=0x7f050011;
        public static final int number8=0x7f050012;
        public static final int number9=0x7f050013;
        public static final int numbernames=0x7f050014;
        public static final int smallernumber=0x7f050015;
        public static final int wrong=0x7f050016;
        public static final int yougotit=0x7f050017;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
    }
    public static final class styleable {
        public static final int[] test = { 0x0101004c };
        public static final int test_android_galleryItemBackground = 0;
    }
}
