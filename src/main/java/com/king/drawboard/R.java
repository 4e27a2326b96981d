package com.king.drawboard;

public final class R {
    private R() {}

    public static final class attr {
        public static final int dbvDrawEnabled = 0x7f030103;
        public static final int dbvDrawLineArrow = 0x7f030104;
        public static final int dbvDrawTextBold = 0x7f030105;
        public static final int dbvDrawTextSize = 0x7f030106;
        public static final int dbvDrawTextUnderline = 0x7f030107;
        public static final int dbvEraserStrokeWidth = 0x7f030108;
        public static final int dbvFit = 0x7f030109;
        public static final int dbvLineArrowSize = 0x7f03010a;
        public static final int dbvLineStrokeWidth = 0x7f03010b;
        public static final int dbvMaxZoom = 0x7f03010c;
        public static final int dbvMinZoom = 0x7f03010d;
        public static final int dbvMosaicStrokeWidth = 0x7f03010e;
        public static final int dbvPaintColor = 0x7f03010f;
        public static final int dbvSelectedBoxColor = 0x7f030110;
        public static final int dbvSelectedStrokeWidth = 0x7f030111;
        public static final int dbvShowSelectedBox = 0x7f030112;
        public static final int dbvShowTouchPoint = 0x7f030113;
        public static final int dbvTouchPointColor = 0x7f030114;
        public static final int dbvTouchPointRatio = 0x7f030115;
        public static final int dbvTouchTolerance = 0x7f030116;
        public static final int dbvZoomEnabled = 0x7f030117;
        public static final int dbvZoomPointStrokeWidth = 0x7f030118;

        private attr() {}
    }

    public static final class drawable {
        public static final int drawboard_mosaic = 0x7f07007d;

        private drawable() {}
    }

    public static final class styleable {
        public static final int[] DrawBoardView = { 0x01010119, 0x7f030103, 0x7f030104, 0x7f030105, 0x7f030106, 0x7f030107, 0x7f030108, 0x7f030109, 0x7f03010a, 0x7f03010b, 0x7f03010c, 0x7f03010d, 0x7f03010e, 0x7f03010f, 0x7f030110, 0x7f030111, 0x7f030112, 0x7f030113, 0x7f030114, 0x7f030115, 0x7f030116, 0x7f030117, 0x7f030118 };
        public static final int DrawBoardView_android_src = 0;
        public static final int DrawBoardView_dbvDrawEnabled = 1;
        public static final int DrawBoardView_dbvDrawLineArrow = 2;
        public static final int DrawBoardView_dbvDrawTextBold = 3;
        public static final int DrawBoardView_dbvDrawTextSize = 4;
        public static final int DrawBoardView_dbvDrawTextUnderline = 5;
        public static final int DrawBoardView_dbvEraserStrokeWidth = 6;
        public static final int DrawBoardView_dbvFit = 7;
        public static final int DrawBoardView_dbvLineArrowSize = 8;
        public static final int DrawBoardView_dbvLineStrokeWidth = 9;
        public static final int DrawBoardView_dbvMaxZoom = 10;
        public static final int DrawBoardView_dbvMinZoom = 11;
        public static final int DrawBoardView_dbvMosaicStrokeWidth = 12;
        public static final int DrawBoardView_dbvPaintColor = 13;
        public static final int DrawBoardView_dbvSelectedBoxColor = 14;
        public static final int DrawBoardView_dbvSelectedStrokeWidth = 15;
        public static final int DrawBoardView_dbvShowSelectedBox = 16;
        public static final int DrawBoardView_dbvShowTouchPoint = 17;
        public static final int DrawBoardView_dbvTouchPointColor = 18;
        public static final int DrawBoardView_dbvTouchPointRatio = 19;
        public static final int DrawBoardView_dbvTouchTolerance = 20;
        public static final int DrawBoardView_dbvZoomEnabled = 21;
        public static final int DrawBoardView_dbvZoomPointStrokeWidth = 22;

        private styleable() {}
    }
}
