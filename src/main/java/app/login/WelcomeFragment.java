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

import com.bravalin.gogalogin.R;

import app.grpc.client.AppUtils;
import app.core.session.util.SessionManager;

/**
 * Post-login screen that greets the user by the cached full name and leads on to home.
 */
public class WelcomeFragment extends a.k.a.e_2 {

    public Button thanksButton;
    public TextView welcomeText;

    @Override
    public void B() {
        // flag the base class checks after this lifecycle callback
        G = true;
        AppUtils.logScreenView(f(),"CyraLia-Welcome");
    }

    @Override
    public View a(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.login_post_login, container, false);

        thanksButton = view.findViewById(R.id.thanks);
        welcomeText = view.findViewById(R.id.welcomeMsg);
        return view;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // flag the base class checks after this lifecycle callback
        G = true;


        // The stored name is HTML-escaped before it goes inside the bold markup, so characters
        // such as < in a name are shown as text. A missing name gives an empty bold run.
        welcomeText.setText(Html.fromHtml("Welcome <b>" + TextUtils.htmlEncode(f().getApplicationContext().getSharedPreferences("sharedPrefLogin", Context.MODE_PRIVATE).getString("fullName", "")) + "</b> to Goga!"));

        thanksButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Leaves through the session manager and does not finish this fragment
                        // directly.
                        SessionManager.goToHome();
                    }
                });

    }

}
