/*
 * Post-login welcome screen that greets the user by the stored full name and sends them home when
 * they press the thanks button.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravalin.gogalogin.R;

import app.grpc.client.AppUtils;
import app.core.session.util.SessionManager;

public class WelcomeFragment extends Fragment {

    public Button thanksButton;
    public TextView welcomeText;

    @Override
    public void onResume() {
        super.onResume();
        // Reports a screen view each time the fragment resumes, not only on first display.
        AppUtils.logScreenView(getActivity(),"CyraLia-Welcome");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.login_post_login, container, false);

        thanksButton = view.findViewById(R.id.thanks);
        welcomeText = view.findViewById(R.id.welcomeMsg);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The saved name is HTML-encoded before it is wrapped in bold tags, so markup characters
        // in it show as text; a missing name gives an empty greeting slot.
        welcomeText.setText(Html.fromHtml("Welcome <b>" + TextUtils.htmlEncode(getActivity().getApplicationContext().getSharedPreferences("sharedPrefLogin", Context.MODE_PRIVATE).getString("fullName", "")) + "</b> to Goga!"));

        thanksButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Navigation is left to the session helper, using the hosting activity.
                        SessionManager.goToHome(getActivity());
                    }
                });

    }

}
