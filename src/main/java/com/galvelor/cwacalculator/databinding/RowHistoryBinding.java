/*
 * Connects a history row layout, whose root is a CardView, to typed references for its answer and
 * equation text views. inflate builds the row from its layout resource and passes it to bind. bind
 * requires both text views and throws on the first one it cannot find. cvHistory and rootView end
 * up referring to the same card object.
 */
package com.galvelor.cwacalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelor.cwacalculator.R;

public final class RowHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvHistory;

  @NonNull
  public final TextView txtHistoryAnswer;

  @NonNull
  public final TextView txtHistoryEquation;

  /**
   * Receives the root card twice, once as rootView and once as cvHistory, so both fields hold the
   * same object.
   */
  private RowHistoryBinding(@NonNull CardView rootView, @NonNull CardView cvHistory,
      @NonNull TextView txtHistoryAnswer, @NonNull TextView txtHistoryEquation) {
    this.rootView = rootView;
    this.cvHistory = cvHistory;
    this.txtHistoryAnswer = txtHistoryAnswer;
    this.txtHistoryEquation = txtHistoryEquation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the card itself. Any attaching is done
    // below with addView.
    View root = inflater.inflate(R.layout.row_history, parent, false);
    if (attachToParent) {
      // A true attachToParent flag with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHistoryBinding bind(@NonNull View rootView) {
    // The root card is itself the history card
    CardView cvHistory = (CardView) rootView;

    int id;
    missingId: {
      // The answer view is checked before the equation view, so if both are absent the message
      // names txtHistoryAnswer.
      id = R.id.txtHistoryAnswer;
      TextView txtHistoryAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtHistoryAnswer == null) {
        break missingId;
      }

      id = R.id.txtHistoryEquation;
      TextView txtHistoryEquation = ViewBindings.findChildViewById(rootView, id);
      if (txtHistoryEquation == null) {
        break missingId;
      }

      return new RowHistoryBinding((CardView) rootView, cvHistory, txtHistoryAnswer,
          txtHistoryEquation);
    }
    // id still holds the value set just before the failed lookup, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
