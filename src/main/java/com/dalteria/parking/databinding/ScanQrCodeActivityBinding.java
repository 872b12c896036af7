/*
 * Gives typed access to the QR scanning screen's reader view and title container. Either inflate
 * overload inflates the layout and passes the root to bind. Bind requires both ids to be present
 * and throws otherwise.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class ScanQrCodeActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QRCodeReaderView qrCodeReaderView;

  @NonNull
  public final RelativeLayout title;

  private ScanQrCodeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull QRCodeReaderView qrCodeReaderView, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.qrCodeReaderView = qrCodeReaderView;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, is what reaches bind. A true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.scan_qr_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanQrCodeActivityBinding bind(@NonNull View rootView) {
    int id;
    // The reader view is checked first. If both views are missing, the error names
    // qrCodeReaderView, because id keeps the value of the lookup that broke out.
    missingId: {
      id = R.id.qrCodeReaderView;
      QRCodeReaderView qrCodeReaderView = (QRCodeReaderView) ViewBindings.findChildViewById(rootView, id);
      if (qrCodeReaderView == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only once both children have been found, so a non-LinearLayout root
      // throws ClassCastException at this point.
      return new ScanQrCodeActivityBinding((LinearLayout) rootView, qrCodeReaderView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
