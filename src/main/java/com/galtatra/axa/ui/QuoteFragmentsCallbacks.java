package com.galtatra.axa.ui;

/**
 * Contract for reporting a chosen quote source and requesting paging.
 */
interface QuoteFragmentsCallbacks {

    void quote(TabActivity.Quote source);

    void left();

    void right();
}
