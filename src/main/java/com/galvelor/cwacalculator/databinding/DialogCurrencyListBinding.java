/*
 * Gives typed access to the two views of the dialog_currency_list layout, a ListView and an
 * appcompat SearchView, under a RelativeLayout root. inflate creates the tree and delegates to
 * bind. bind checks both ids in order and either returns a complete binding or throws, naming the
 * missing one.
 */
package com.galvelor.cwacalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelor.cwacalculator.R;

public final class DialogCurrencyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvCurrencyList;

  /**
   * Declared as the appcompat SearchView, so the layout must use that class under this id; a
   * framework android.widget.SearchView there would fail the cast on assignment in bind.
   */
  @NonNull
  public final SearchView svCurrencyFilter;

  private DialogCurrencyListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvCurrencyList, @NonNull SearchView svCurrencyFilter) {
    this.rootView = rootView;
    this.lvCurrencyList = lvCurrencyList;
    this.svCurrencyFilter = svCurrencyFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root. parent then only shapes the root's
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_currency_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrencyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lvCurrencyList;
      ListView lvCurrencyList = ViewBindings.findChildViewById(rootView, id);
      if (lvCurrencyList == null) {
        break missingId;
      }

      // Only tried when lvCurrencyList was found, so a tree missing both views reports
      // lvCurrencyList.
      id = R.id.svCurrencyFilter;
      SearchView svCurrencyFilter = ViewBindings.findChildViewById(rootView, id);
      if (svCurrencyFilter == null) {
        break missingId;
      }

      return new DialogCurrencyListBinding((RelativeLayout) rootView, lvCurrencyList,
          svCurrencyFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
