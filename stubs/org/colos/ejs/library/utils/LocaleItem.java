// Stand-in for the EJS run-time library's LocaleItem, which no registry serves:
// one shared item for each locale, and the default item.
package org.colos.ejs.library.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleItem {
  private static final LocaleItem DEFAULT_ITEM = new LocaleItem();
  private static final Map<Locale, LocaleItem> items = new HashMap<>();

  // "_default_", a language such as "es", or a language and country such as "es_ES"; null for a string too short to name a language
  public static synchronized LocaleItem getLocaleItem(String _name) {
    if ("_default_".equals(_name)) return DEFAULT_ITEM;
    if (_name == null || _name.length() < 2) return null;
    return items.computeIfAbsent(Locale.forLanguageTag(_name.replace('_', '-')), locale -> new LocaleItem());
  }

  public boolean isDefaultItem() { return this == DEFAULT_ITEM; }
}
