package com.SelroVo.Sokoban;

public final class R {
    public static final class attr {
    }

    public static final class drawable {
        public static final int icon = 0x7f020000;
        public static final int logo = 0x7f020001;
    }

    public static final class id {
        public static final int adsRl = 0x7f050002;
        public static final int bottomRl = 0x7f050000;
        public static final int bottonText = 0x7f050001;
    }

    public static final class layout {
        public static final int splash = 0x7f030000;
    }

    public static final class string {
        public static final int app_name = 0x7f040000;
        public static final int skip = 0x7f040001;
        public static final int skipAll = 0x7f040002;
    }
}
