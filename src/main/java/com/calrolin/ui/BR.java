package com.calrolin.ui;

/** Ids of the bindable variables, as DataBinderMapperImpl names them. */
public class BR {
    public static final int _all = 0;

    public static final int friendSuggestionHomeViewModel = 1;

    public static final int mainActivityViewModel = 2;

    public static final int viewmodel = 3;
}
