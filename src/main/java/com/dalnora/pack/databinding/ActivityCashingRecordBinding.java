/*
 * Gives typed access to the views of the activity_cashing_record layout: inflate builds the view
 * tree and passes its root to bind, which finds each required child by ID and stores it in a final
 * field. The included title bar is wrapped in its own IncludeActivityTitleBackBinding. If any
 * required view is absent, bind throws a NullPointerException naming the field it could not fill.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class ActivityCashingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeActivityTitleBackBinding cashingRecordInclude;

  @NonNull
  public final LinearLayout noCashingRecord;

  @NonNull
  public final RecyclerView reviewingCashingList;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityCashingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeActivityTitleBackBinding cashingRecordInclude,
      @NonNull LinearLayout noCashingRecord, @NonNull RecyclerView reviewingCashingList) {
    this.rootView = rootView;
    this.cashingRecordInclude = cashingRecordInclude;
    this.noCashingRecord = noCashingRecord;
    this.reviewingCashingList = reviewingCashingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the inflated root, not the parent, is what
    // bind receives; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_cashing_record, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashingRecordBinding bind(@NonNull View rootView) {
    // 缺失的控件以字段名报错
    String missingId;
    // Each step records the field name before its lookup, so breaking out of the labeled block
    // leaves the name of the first missing view for the exception.
    missingId: {
      missingId = "cashingRecordInclude";
      View cashingRecordInclude = rootView.findViewById(R.id.cashing_record_include);
      if (cashingRecordInclude == null) {
        break missingId;
      }
      // The include's root view is bound as its own nested binding, so its children are reached
      // through that object.
      IncludeActivityTitleBackBinding binding_cashingRecordInclude = IncludeActivityTitleBackBinding.bind(cashingRecordInclude);

      missingId = "noCashingRecord";
      LinearLayout noCashingRecord = rootView.findViewById(R.id.no_cashing_record);
      if (noCashingRecord == null) {
        break missingId;
      }

      missingId = "reviewingCashingList";
      RecyclerView reviewingCashingList = rootView.findViewById(R.id.reviewing_cashing_list);
      if (reviewingCashingList == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type fails with
      // ClassCastException.
      return new ActivityCashingRecordBinding((LinearLayout) rootView,
          binding_cashingRecordInclude, noCashingRecord, reviewingCashingList);
    }
    // Reached only through a break, when a required view was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
