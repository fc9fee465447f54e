/*
 * Contract by which language pages report a choice and request paging.
 */
package com.galtatra.axa.ui;

interface LangFragmentsCallbacks {

    void lang(LanguageActivity.Langs lang);

    void left();

    void right();
}
