/*
 * Checks a three-field unlock form, then plays out a submission: a Loader dialog shows for five
 * seconds, followed by a result dialog that cannot be cancelled. Every submit tap calls
 * loadIntersAd before the fields are checked, so it also runs on a rejected form. What the Confirm
 * button does depends on unlockInApp and links, which are inherited from BaseActivity. The delayed
 * step checks whether the activity still exists, because the user may leave during the wait.
 */
package com.un.verizin.lock.codesall.devicem;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Unlock request form. Like the status check in CheckStatus, its result dialog stays in the app
 * unless remote "unlockwebview" is 1 and the links have loaded, which sends Confirm to
 * links.unlockLink in the browser.
 */
public class Unlocking extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlocking);

        TextInputEditText imeiInput = findViewById(R.id.imeiInput);
        TextInputEditText modelInput = findViewById(R.id.modelInput);
        TextInputEditText countryInput = findViewById(R.id.countryInput);

        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadIntersAd();
                // TextUtils.isEmpty treats null and zero-length text alike, so a field holding
                // only spaces counts as filled.
                if (TextUtils.isEmpty(imeiInput.getText()) || TextUtils.isEmpty(modelInput.getText())
                        || TextUtils.isEmpty(countryInput.getText())) {
                    Toast.makeText(Unlocking.this, "Please fill all fields", Toast.LENGTH_SHORT).show();
                } else {
                    showLoader();
                }
            }
        });
    }

    private void showLoader() {
        Loader loader = new Loader(this);
        // The dialog is built now but shown only after the delay; its Confirm listener refers to
        // this same dialog in order to dismiss it.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Confirm", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // While links is still null, this branch takes the in-app path, so
                // links.unlockLink is never read from a null reference.
                if (unlockInApp || links == null) {
                    alertDialog.dismiss();
                    Toast.makeText(Unlocking.this, "Your unlock request is pending please check later..", Toast.LENGTH_SHORT).show();
                } else {
                    goTOBrowser(links.unlockLink);
                }
            }
        });
        alertDialog.setTitle("Result");
        alertDialog.setMessage("Thank you for choosing us. You need to confirm your unlock request.");
        alertDialog.setIcon(R.drawable.status);
        // Because the dialog is not cancellable, back presses and outside taps do not close it; in
        // the browser branch Confirm does not dismiss it either.
        alertDialog.setCancelable(false);
        loader.setTextView("Submitting request please wait");
        loader.show();
        // A Handler built with no arguments binds to the calling thread's looper, which here is
        // the main thread, because this runs from a click.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the activity was destroyed during the 5 s wait, neither dialog is touched, so
                // the Loader stays up and remains the latest dialog.
                if (isDestroyed()) {
                    return;
                }
                loader.dismiss();
                alertDialog.show();
            }
        }, 5000);
    }
}
