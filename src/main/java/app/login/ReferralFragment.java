/*
 * Screen for entering an optional referral code after login. When the activity is created, a
 * stored code is submitted at once; otherwise the user can type a code or press NOPE to skip.
 * checkReferralCode shows a spinner and runs an anonymous AsyncTask that sends the code. On
 * success, a non-cancelable dialog leads to WelcomeFragment, and onDestroy cancels the task and
 * closes the spinner.
 */
package app.login;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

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
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.grpc.client.AppUtils;
import app.grpc.client.GrpcRequests;
import app.grpc.client.GrpcResult;
import app.proto.AddReferralResponse;
import app.core.session.util.SessionManager;

import com.bravalin.gogalogin.R;
import com.bravalin.gogalogin.Util.ProgressBarCustom.RotateLoading;

public class ReferralFragment extends Fragment {

    public Button nopeButton;
    public Button addReferralButton;
    public EditText referralInput;
    public ProgressDialog progressDialog;
    /**
     * Kept so that onDestroy() can cancel the request in flight.
     */
    public AsyncTask task;

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view under this screen's name each time the fragment resumes.
        AppUtils.logScreenView(getActivity(),"CyraLia-AddReferral");
    }
    /**
     * Closes the spinner if it is showing; it is called before a new spinner opens, after each
     * result and on destroy.
     */
    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.login_referral_code, container, false);
        nopeButton = view.findViewById(R.id.nopeReferral);
        referralInput = view.findViewById(R.id.referral);
        addReferralButton = view.findViewById(R.id.addReferralCode);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After cancel(true) AsyncTask calls onCancelled instead of onPostExecute, so no result
        // dialog appears for a cancelled request, and the spinner is closed here.
        if (task != null) {
            task.cancel(true);
        }
        dismissProgress();
    }

    /**
     * Adds the given fragment into the activity's afterLoginFrame container instead of replacing
     * this one, so this fragment stays underneath; no back-stack entry is recorded.
     */
    public static void openFragment(ReferralFragment frag,Fragment fragment) {
        FragmentTransaction ft = frag.getActivity().getSupportFragmentManager().beginTransaction();
        ft.add(R.id.afterLoginFrame, fragment);
        ft.commit();
    }
    /**
     * Runs straight from onActivityCreated when a stored code exists, and also from the add
     * button; each call replaces the spinner and the task reference.
     */
    @SuppressLint("StaticFieldLeak")
    public final void checkReferralCode(final String referralCode) {
        {

            // Closes a spinner left by an earlier call so repeated calls do not stack dialogs.
            dismissProgress();

            progressDialog = ProgressDialog.show(getContext(), null, null, false, true);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.progress_dialog);
            RotateLoading rotateLoading = progressDialog.findViewById(R.id.rotateloading);
            rotateLoading.start();
            // Not cancelable, so the spinner stays until onPostExecute or onDestroy closes it.
            progressDialog.setCancelable(false);
            progressDialog.show();

            // The anonymous task holds an implicit reference to this fragment, which is what the
            // lint suppression covers, and it calls getActivity() both in the background and in
            // onPostExecute.
            task = new AsyncTask<String, Void, GrpcResult>() {
                @Override
                public GrpcResult doInBackground(String... params) {
                    // Stays null when the request throws, and onPostExecute then shows the
                    // no-response dialog.
                    GrpcResult globalResponse = null;
                    try {
                        String auth_key = SessionManager.getPreference(getActivity(), "sharedPrefLogin", "editorAuthKey");
                        globalResponse = GrpcRequests.addReferral(getActivity(), auth_key,referralCode);
                    } catch (Exception e) {
                        AppUtils.Logger.d(ReferralFragment.class.getName() + e.getMessage());
                    }
                    return globalResponse;
                }

                @Override
                public void onPostExecute(GrpcResult globalResponse) {
                    super.onPostExecute(globalResponse);
                    // Branch order: a transport exception comes first, then a missing error means
                    // an AddReferralResponse, and otherwise the gRPC error is shown.
                    if (globalResponse != null) {
                        if (globalResponse.exception != null) {
                            SessionManager.showMessageDialog(getActivity(), "goga", "Oops!", "Something went wrong. Please try again", "OKAY", "red");
                        }else if (globalResponse.error == null) {
                            // The cast assumes a response without an error is always a
                            // AddReferralResponse.
                            AddReferralResponse status = (AddReferralResponse)globalResponse.response;

                            if (status.success) {
                                // On success, the dialog's accept button is what moves on to
                                // WelcomeFragment.
                                showDialog(getActivity(), "goga", getString(R.string.referral), getString(R.string.referral_code_processed), "OKAY");
                            } else {
                                // A response with success set to false gets the same message as no
                                // response at all.
                                SessionManager.showMessageDialog(getActivity(), "goga", "Oops!", "No response from server. Please try again", "OKAY", "red");
                            }

                        } else {
                            AppUtils.showGrpcError(getActivity(), globalResponse );
                        }
                    } else {
                        SessionManager.showMessageDialog(getActivity(), "goga", "Oops!", "No response from server. Please try again", "OKAY", "red");
                    }
                    // Runs after every branch, including success, where the spinner closes while
                    // the result dialog stays open.
                    dismissProgress();
                }
            }.execute();
        }
    }

    /**
     * Static counterpart of dismissProgress that takes the fragment explicitly.
     */
    public static void dismissProgressOf(ReferralFragment frag) {
        if (frag.progressDialog != null && frag.progressDialog.isShowing()) {
            frag.progressDialog.dismiss();
        }
    }

    /**
     * Not cancellable: the accept button is the only way out, and it always opens
     * WelcomeFragment.
     */
    public void showDialog(final Context act, String msgType, String msgTitle, String extraMsg, String accept) {
        // Built on the given context, and the title bar is removed before setContentView, which is
        // the order Dialog requires.
        final Dialog dialog = new Dialog(act);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.general_dialog);
        dialog.setCancelable(false);

        TextView msgTypeText, titleText, acceptText, extraMsgText;
        msgTypeText = dialog.findViewById(R.id.msgType);
        titleText = dialog.findViewById(R.id.msgTitle);
        acceptText = dialog.findViewById(R.id.accept);
        extraMsgText = dialog.findViewById(R.id.extraMsg);
        // The title and accept text both use the dialog_green color resource, which sets them
        // apart from the red error dialogs.
        titleText.setTextColor(act.getResources().getColor(R.color.dialog_green));
        acceptText.setTextColor(act.getResources().getColor(R.color.dialog_green));

        msgTypeText.setText(msgType);
        titleText.setText(msgTitle);
        extraMsgText.setText(extraMsg);
        acceptText.setText(accept);

        dialog.findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before WelcomeFragment is added; because this fragment is only
                // covered and not removed, its layout stays beneath.
                dialog.dismiss();
                AppUtils.playSound(act, R.raw.okagree);
                openFragment(ReferralFragment.this, new WelcomeFragment());
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A non-empty code saved under editorRefCode is checked right away, so the spinner shows
        // as this screen appears; a null or empty value skips the check.
        String refCode = SessionManager.getStringPreference(getActivity(), "sharedPrefLogin", "editorRefCode");

        if (refCode != null && !refCode.equalsIgnoreCase("")) {
            checkReferralCode(refCode);
        }

        nopeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.playSound(getActivity(), R.raw.select);
                // Skips the referral step and goes straight to WelcomeFragment.
                openFragment(ReferralFragment.this, new WelcomeFragment());
            }
        });

        addReferralButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.playSound(getActivity(), R.raw.select);
                String referralCode = referralInput.getText().toString();
                // Empty input keeps the user on this screen with an inline error that points to
                // NOPE; otherwise the trimmed code is submitted.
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
