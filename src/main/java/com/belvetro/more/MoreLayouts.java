package com.belvetro.more;

/**
 * Layout ids by name, as the callers of this package name them; each value is the R id of
 * the layout of the same name.
 */
public final class MoreLayouts {
  public static final int more_activity_document_detail = com.belvetro.more.R.layout.more_activity_document_detail;
  public static final int more_item_doc_detail = com.belvetro.more.R.layout.more_item_doc_detail;
  public static final int more_view_empty_document = com.belvetro.more.R.layout.more_view_empty_document;

  private MoreLayouts() {
  }
}
