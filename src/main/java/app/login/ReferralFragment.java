package app.login;

import a.k.a.e_2;
import a.k.a.r;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.grpc.client.AppUtils;
import app.grpc.client.GrpcRequests;
import app.grpc.client.GrpcResult;
import app.proto.ReferralStatus;
import app.session.SessionManager;

import com.bravalin.gogalogin.R;
import com.bravalin.gogalogin.Util.ProgressBarCustom.RotateLoading;

public class ReferralFragment extends e_2 {

    public Button nopeButton;
    public Button addReferralButton;
    public EditText referralInput;
    public ProgressDialog progressDialog;
    /**
     * Kept so that w() can cancel the request in flight.
     */
    public AsyncTask task;

    @Override
    public void B() {
        G = true;
        AppUtils.logScreenView(f(),"CyraLia-AddReferral");
    }
    /**
     * Does nothing when there is no dialog or it is already hidden.
     */
    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.login_referral_code, container, false);
        nopeButton = view.findViewById(R.id.nopeReferral);
        referralInput = view.findViewById(R.id.referral);
        addReferralButton = view.findViewById(R.id.addReferralCode);
        return view;
    }

    @Override
    public void w() {
        super.w();
        // After cancel(true) AsyncTask calls onCancelled instead of onPostExecute, so no result
        // dialog appears for a cancelled request.
        if (task != null) {
            task.cancel(true);
        }
    }

    public static void openFragment(ReferralFragment frag,e_2 fragment) {
        r ft = frag.f().d().a();
        ft.a(R.id.afterLoginFrame, fragment);
        ft.a();
    }
    @SuppressLint("StaticFieldLeak")
    public final void checkReferralCode(final String referralCode) {
        {

            // Closes any earlier spinner first so repeated submits don't stack dialogs.
            dismissProgress();

            progressDialog = ProgressDialog.show(i(), null, null, false, true);
            // A transparent window background leaves only the custom spinner layout visible.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.progress_dialog);
            RotateLoading rotateLoading = (RotateLoading) progressDialog.findViewById(R.id.rotateloading);
            rotateLoading.start();
            // Overrides the cancelable=true passed to show(), so only onPostExecute can close the
            // spinner.
            progressDialog.setCancelable(false);
            progressDialog.show();

            task = new AsyncTask<String, Void, GrpcResult>() {
                @Override
                public GrpcResult doInBackground(String... params) {
                    // Stays null when the request throws; onPostExecute shows that as "no
                    // response".
                    GrpcResult globalResponse = null;
                    try {
                        String auth_key = SessionManager.getPreference(f(), "sharedPrefLogin", "editorAuthKey");
                        globalResponse = GrpcRequests.fetchProfile(f(), auth_key,referralCode);
                    } catch (Exception e) {
                        AppUtils.Logger.d2(ReferralFragment.class.getName() + e.getMessage());
                    }
                    return globalResponse;
                }

                @Override
                public void onPostExecute(GrpcResult globalResponse) {
                    super.onPostExecute(globalResponse);
                    // Branch order: a transport exception comes first, then a missing error means
                    // a ReferralStatus response, and otherwise the gRPC error is shown.
                    if (globalResponse != null) {
                        if (globalResponse.exception != null) {
                            SessionManager.showMessageDialog(f(), "goga", "Oops!", "Something went wrong. Please try again", "OKAY", "red");
                        }else if (globalResponse.error == null) {
                            // The cast assumes a response without an error is always a
                            // ReferralStatus.
                            ReferralStatus status = (ReferralStatus)globalResponse.response;

                            if (status.success) {
                                // On success, the dialog's accept button is what moves on to
                                // PostReferralFragment.
                                showDialog(f(), "goga", a(R.string.referral), a(R.string.referral_code_processed), "OKAY");
                            } else {
                                SessionManager.showMessageDialog(f(), "goga", "Oops!", "No response from server. Please try again", "OKAY", "red");
                            }

                        } else {
                            AppUtils.showGrpcError(f(), globalResponse );
                        }
                    } else {
                        SessionManager.showMessageDialog(f(), "goga", "Oops!", "No response from server. Please try again", "OKAY", "red");
                    }
                    // Runs on every branch, so the spinner is closed whatever the result.
                    dismissProgress();
                }
            }.execute();
        }
    }

    public static void dismissProgressOf(ReferralFragment frag) {
        if (frag.progressDialog != null && frag.progressDialog.isShowing()) {
            frag.progressDialog.dismiss();
        }
    }

    /**
     * Not cancellable: the accept button is the only way out, and it always opens
     * PostReferralFragment.
     */
    public void showDialog(final Context act, String msgType, String msgTitle, String extraMsg, String accept) {
        final Dialog dialog = new Dialog(act);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.general_dialog);
        dialog.setCancelable(false);

        TextView msgTypeText, titleText, acceptText, extraMsgText;
        msgTypeText = (TextView) dialog.findViewById(R.id.msgType);
        titleText = (TextView) dialog.findViewById(R.id.msgTitle);
        acceptText = (TextView) dialog.findViewById(R.id.accept);
        extraMsgText = (TextView) dialog.findViewById(R.id.extraMsg);
        titleText.setTextColor(act.getResources().getColor(R.color.dialog_green));
        acceptText.setTextColor(act.getResources().getColor(R.color.dialog_green));

        msgTypeText.setText(msgType);
        titleText.setText(msgTitle);
        extraMsgText.setText(extraMsg);
        acceptText.setText(accept);

        ((TextView) dialog.findViewById(R.id.accept)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                AppUtils.playSound(act, R.raw.okagree);
                openFragment(ReferralFragment.this, new PostReferralFragment());
            }
        });
        dialog.show();
    }

    @Override
    public void a(Bundle savedInstanceState) {
        G = true;
        // A code saved in preferences is submitted automatically, with no tap needed.
        String refCode = SessionManager.getStringPreference(f(), "sharedPrefLogin", "editorRefCode");

        // A null or empty saved code skips the automatic check.
        if (refCode != null && !refCode.equalsIgnoreCase("")) {
            checkReferralCode(refCode);
        }

        nopeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.playSound(f(), R.raw.select);
                // Skips the referral step and goes straight to PostReferralFragment.
                openFragment(ReferralFragment.this, new PostReferralFragment());
            }
        });

        addReferralButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.playSound(f(), R.raw.select);
                String referralCode = referralInput.getText().toString();
                // Only completely empty input is rejected; anything else is trimmed and sent.
                if (!referralCode.equalsIgnoreCase("")) {
                    checkReferralCode(referralCode.trim());
                } else {
                    referralInput.requestFocus();
                    referralInput.setError("Click NOPE if you don't have code.");
                }
            }
        });
    }

}
