// Stand-in for the EJS run-time library's HtmlPageInfo, which no registry serves:
// a description page registered for a locale.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;

  public HtmlPageInfo(LocaleItem _localeItem, String _url, String _site) { localeItem = _localeItem; }

  public LocaleItem getLocaleItem() { return localeItem; }
}
