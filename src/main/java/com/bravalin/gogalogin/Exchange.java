/*
 * Runs a currency exchange screen where the user picks a source currency, a target currency and an
 * amount, previews the result, confirms it, and then sends the exchange to the server. The source
 * spinner sets fromCurrencyString and coinCategoryIndex, and the index decides which list the
 * target spinner shows and reads toCurrencyString from. Those two strings, the amount text and the
 * rates that ExchangeRatesTask fills in are read again by every preview, which passes them to
 * AppUtils.computeConvertedAmount and computeRoundedAmount. Tapping the start button stores the
 * amount and opens a confirm dialog, whose YES button runs exchangeCurrency. On success,
 * loadUserPoints refreshes the balances saved in SessionManager.
 */
package com.bravalin.gogalogin;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.login.ExchangeRatesTask;
import app.grpc.client.AppUtils;
import app.grpc.client.GrpcRequests;
import app.grpc.client.GrpcResult;
import app.util.Point3D;
import app.core.session.util.SessionManager;

import com.bravalin.gogalogin.Util.ProgressBarCustom.RotateLoading;

import currency.ExchangeCurrencyResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import points.GetUserPointsResponse;
import points.UserPoint;

/**
 * Screen state lives in public fields that the listener classes and AsyncTasks below read and
 * write, and all of them run on the main thread except doInBackground.
 */
public class Exchange extends AppCompatActivity {
  public static final String TAG = Exchange.class.getName();

  /**
   * Maps upper-case currency names to drawables, and lookups upper-case the spinner text first.
   * Every spinner entry must upper-case to TOKEN, COIN or GEM, because a missing key returns null
   * and unboxing it for setImageResource throws NullPointerException.
   */
  public Map<String, Integer> coinIcons = new HashMap<>();

  public Spinner fromCurrencySpinner, toCurrencySpinner;
  public ImageView startExchangeCoinImage, fromCurrencyImage, toCurrencyImage;
  public LinearLayout startExchangeLayout;
  public TextView convertedValueTextView, startExchangeText;
  public EditText fromCurrencyValueEditText;
  public TextView showExchangeInfo;
  /**
   * 0 means the target spinner holds R.array.fromCoin and 1 means it holds R.array.fromGem. The
   * source listener sets it, and the target listener uses it to pick which array to index. A
   * source position other than 0 or 1 leaves the previous value.
   */
  public int coinCategoryIndex;
  /**
   * Both stay null until the spinners report a selection, and they are used as display names in
   * previews and, upper-cased, as currency codes in the request.
   */
  public String fromCurrencyString, toCurrencyString;
  /**
   * Captured when the start button is tapped and read by the confirm dialog and its YES handler.
   * Empty input gives 0.
   */
  public long fromCurrencyValue;
  /**
   * Rates start at 0 until ExchangeRatesTask sets them from the server's answer, so previews
   * computed before then use zeros.
   */
  public int gemRate, coinRate, tokenRate;
  public ProgressDialog progressDialog;
  /**
   * loadUserPoints compares this text, ignoring case, with "UNKNOWN: Auth token expired" to decide
   * whether to show the session-expired dialog.
   */
  public String errorMessage;
  /**
   * Held only so onDestroy can cancel the exchange request.
   */
  public AsyncTask exchangeCurrencyTask;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSupportActionBar().setElevation(0.0F);
    // The up arrow enabled here is handled in onOptionsItemSelected.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setContentView(R.layout.activity_exchange);
    fromCurrencySpinner = findViewById(R.id.fromSpinner);
    toCurrencySpinner = findViewById(R.id.toSpinner);
    fromCurrencyImage = findViewById(R.id.coinImage);
    toCurrencyImage = findViewById(R.id.coinImage2);
    fromCurrencyValueEditText = findViewById(R.id.fromCurrencyValueEditText);
    convertedValueTextView = findViewById(R.id.toCurrencyValueTextView);
    startExchangeLayout = findViewById(R.id.startExchange);
    startExchangeText = findViewById(R.id.startExchangeText);
    startExchangeCoinImage = findViewById(R.id.startExchangeCoin);
    showExchangeInfo = findViewById(R.id.showExchangeInfo);

    // Rate loading starts before the listeners are set up, so previews made before it completes
    // use rates of 0.
    new ExchangeRatesTask(this).execute();

    // Asks the keyboard to open for the amount field.
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    imm.showSoftInput(fromCurrencyValueEditText, 0);

    coinIcons.put("TOKEN", R.drawable.ic_token);
    coinIcons.put("COIN", R.drawable.ic_coin);
    coinIcons.put("GEM", R.drawable.ic_gem);

    // The token adapter's array is also the source list: position 0 and position 1 of
    // R.array.fromCcoin switch the target spinner to the coin adapter or the gem adapter.
    ArrayAdapter<CharSequence> fromTokenAdapter =
        ArrayAdapter.createFromResource(
            this, R.array.fromCcoin, R.layout.token_spinner_textview);

    ArrayAdapter<CharSequence> fromCoinAdapter =
        ArrayAdapter.createFromResource(this, R.array.fromCoin, R.layout.token_spinner_textview);

    ArrayAdapter<CharSequence> fromGemAdapter =
        ArrayAdapter.createFromResource(this, R.array.fromGem, R.layout.token_spinner_textview);

    // This start state matches source position 0, with the coin list as target, which agrees with
    // the default coinCategoryIndex of 0.
    fromCurrencySpinner.setAdapter(fromTokenAdapter);
    toCurrencySpinner.setAdapter(fromCoinAdapter);

    fromCurrencySpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // Indexes the same array the source adapter was built from, so position i gives the
            // shown text.
            fromCurrencyString = getResources().getStringArray(R.array.fromCcoin)[i];
            fromCurrencyImage.setImageResource(
                coinIcons.get(fromCurrencyString.toUpperCase())); // set the choosen coin
            startExchangeCoinImage.setImageResource(
                coinIcons.get(fromCurrencyString.toUpperCase()));
            if (i == 0) {
              coinCategoryIndex = 0;
              toCurrencySpinner.setAdapter(fromCoinAdapter);
            }
            if (i == 1) {
              coinCategoryIndex = 1;
              toCurrencySpinner.setAdapter(fromGemAdapter);
            }
            // With an empty amount the listener stops after updating the icons and the target
            // list, and the preview texts keep their old values.
            String inputString = fromCurrencyValueEditText.getText().toString();
            if (inputString == null || inputString.equalsIgnoreCase("")) return;
            // Input is parsed with Integer.parseInt, so text above 2147483647, for example
            // "3000000000", throws NumberFormatException here. The text watcher parses with Long
            // and accepts that value.
            long convertedValue =
                AppUtils.computeConvertedAmount(
                    gemRate,
                    coinRate,
                    tokenRate,
                    fromCurrencyString,
                    Integer.parseInt(inputString),
                    toCurrencyString);
            // The rounded value is the source amount shown on the button and in the info sentence.
            // The converted value is the target amount.
            long roundValue =
                AppUtils.computeRoundedAmount(
                    gemRate,
                    coinRate,
                    tokenRate,
                    fromCurrencyString,
                    Integer.parseInt(inputString),
                    toCurrencyString);
            startExchangeText.setText("Exchange  " + roundValue);
            long converted =
                AppUtils.computeConvertedAmount(
                    gemRate,
                    coinRate,
                    tokenRate,
                    fromCurrencyString,
                    Integer.parseInt(inputString),
                    toCurrencyString);
            convertedValueTextView.setText(String.valueOf(converted));
            // Adds "s" to a currency name only when its amount is above 1, so 1 gives the bare
            // name and 5 gives the name plus "s". The amount here is not passed through
            // formatCurrency, unlike in the text watcher.
            showExchangeInfo.setText(
                Html.fromHtml(
                    "You're going to get <b>"
                        + AppUtils.computeConvertedAmount(
                            gemRate,
                            coinRate,
                            tokenRate,
                            fromCurrencyString,
                            Integer.parseInt(inputString),
                            toCurrencyString)
                        + " "
                        + (convertedValue <= 1 ? toCurrencyString : toCurrencyString + "s")
                        + " </b> in exchange for <b>"
                        + roundValue
                        + " "
                        + (roundValue <= 1 ? fromCurrencyString : fromCurrencyString + "s")
                        + " </b> ."));
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {}
        });

    toCurrencySpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            // The category decides which array the position indexes. It has to match the adapter
            // that the source listener last set on this spinner.
            if (coinCategoryIndex == 0) {
              toCurrencyString = getResources().getStringArray(R.array.fromCoin)[i];
            } else {
              toCurrencyString = getResources().getStringArray(R.array.fromGem)[i];
            }

            toCurrencyImage.setImageResource(coinIcons.get(toCurrencyString.toUpperCase()));
            String inputString = fromCurrencyValueEditText.getText().toString();
            if (inputString == null || inputString.equalsIgnoreCase("")) return;
            try {
              Integer.parseInt(inputString);
            } catch (Exception e) {
            }
            // These calls parse the text again, and each one throws on text that is not a number
            // or does not fit in an int.
            long convertedValue =
                AppUtils.computeConvertedAmount(
                    gemRate,
                    coinRate,
                    tokenRate,
                    fromCurrencyString,
                    Integer.parseInt(inputString),
                    toCurrencyString);
            long roundValue =
                AppUtils.computeRoundedAmount(
                    gemRate,
                    coinRate,
                    tokenRate,
                    fromCurrencyString,
                    Integer.parseInt(inputString),
                    toCurrencyString);
            startExchangeText.setText("Exchange  " + roundValue);
            long converted =
                AppUtils.computeConvertedAmount(
                    gemRate,
                    coinRate,
                    tokenRate,
                    fromCurrencyString,
                    Integer.parseInt(inputString),
                    toCurrencyString);
            convertedValueTextView.setText(String.valueOf(converted));
            // Builds the same sentence as the source listener, from the current rates and
            // selections.
            showExchangeInfo.setText(
                Html.fromHtml(
                    "You're going to get <b>"
                        + AppUtils.computeConvertedAmount(
                            gemRate,
                            coinRate,
                            tokenRate,
                            fromCurrencyString,
                            Integer.parseInt(inputString),
                            toCurrencyString)
                        + " "
                        + (convertedValue <= 1 ? toCurrencyString : toCurrencyString + "s")
                        + " </b> in exchange for <b>"
                        + roundValue
                        + " "
                        + (roundValue <= 1 ? fromCurrencyString : fromCurrencyString + "s")
                        + " </b>."));
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {}
        });

    fromCurrencyValueEditText.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

          @Override
          public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Runs on every keystroke and recomputes the button label, the converted amount and
            // the info sentence from the new text.
            if (charSequence != null) {
              AppUtils.Logger.d("onTextChanged: " + fromCurrencyValueEditText.getTextSize());
              // Nine or more characters, such as "123456789", shrink the field to size 13. Eight
              // or fewer use 18.
              if (charSequence.toString().length() > 8) {
                fromCurrencyValueEditText.setTextSize(13);
              } else {
                fromCurrencyValueEditText.setTextSize(18);
              }

              // Empty text counts as 0, so clearing the field resets the preview instead of
              // leaving it as the spinner listeners do. Long.parseLong still throws on text that
              // is not a number.
              long charSequenceValue = 0;
              if (!charSequence.toString().equalsIgnoreCase("")) {
                charSequenceValue = Long.parseLong(charSequence.toString());
              }
              long roundValue =
                  AppUtils.computeRoundedAmount(
                      gemRate,
                      coinRate,
                      tokenRate,
                      fromCurrencyString,
                      charSequenceValue,
                      toCurrencyString);

              startExchangeText.setText("Exchange  " + roundValue);
              // The text shown here is formatted by AppUtils.formatCurrency, and the confirm
              // dialog later copies it as it stands.
              convertedValueTextView.setText(
                  String.valueOf(
                      AppUtils.formatCurrency(
                          AppUtils.computeConvertedAmount(
                              gemRate,
                              coinRate,
                              tokenRate,
                              fromCurrencyString,
                              charSequenceValue,
                              toCurrencyString))));
              // Only the text watcher makes the info line visible.
              showExchangeInfo.setVisibility(View.VISIBLE);
              long converted =
                  AppUtils.computeConvertedAmount(
                      gemRate,
                      coinRate,
                      tokenRate,
                      fromCurrencyString,
                      charSequenceValue,
                      toCurrencyString);
              showExchangeInfo.setText(
                  Html.fromHtml(
                      "You're going to get <b>"
                          + AppUtils.formatCurrency(
                              AppUtils.computeConvertedAmount(
                                  gemRate,
                                  coinRate,
                                  tokenRate,
                                  fromCurrencyString,
                                  charSequenceValue,
                                  toCurrencyString))
                          + " "
                          + (converted <= 1 ? toCurrencyString : toCurrencyString + "s")
                          + " </b> in exchange for <b>"
                          + roundValue
                          + " "
                          + (roundValue <= 1 ? fromCurrencyString : fromCurrencyString + "s")
                          + " </b>."));
            }
          }

          @Override
          public void afterTextChanged(Editable editable) {}
        });

    // Tapping opens the confirm dialog even for an amount of 0.
    startExchangeLayout.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            AppUtils.playSound(Exchange.this, R.raw.select);
            String inputString = fromCurrencyValueEditText.getText().toString();
            AppUtils.Logger.d("onClick: " + inputString);
            if (inputString == null || inputString.equalsIgnoreCase("")) {
              fromCurrencyValue = 0;
            } else {
              // Integer.parseInt throws for values that do not fit in an int, the same as in the
              // spinner listeners.
              fromCurrencyValue = Integer.parseInt(inputString);
            }
            showExchangeConfirmDialog();
          }
        });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancelling stops onPostExecute from touching dialogs of a destroyed activity, so the
    // spinner is closed here.
    if (exchangeCurrencyTask != null) exchangeCurrencyTask.cancel(true);
    dismissProgressDialog();
  }

  /**
   * The up arrow acts as back. Returning true for every item marks all menu items as handled.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      onBackPressed();
    }
    return true;
  }

  /**
   * Runs one exchange request off the main thread and stores the task so onDestroy can cancel it.
   * The amount arrives as a double, widened from the long fromCurrencyValue.
   */
  @SuppressLint("StaticFieldLeak")
  public final void exchangeCurrency(String source, double amount, String dest) {

    exchangeCurrencyTask =
        new AsyncTask<Void, Void, GrpcResult>() {

          @Override
          public GrpcResult doInBackground(Void... voids) {
            // Any exception leaves the result null, and onPostExecute reports a null result as no
            // response from the server.
            GrpcResult grpcResult = null;
            try {
              // Reads the auth key from the same preference file and key as loadUserPoints.
              String authKey =
                  SessionManager.getPreference(Exchange.this, "sharedPrefLogin", "editorAuthKey");
              grpcResult =
                  GrpcRequests.exchangeCurrency(
                      Exchange.this, authKey, source, amount, dest);
            } catch (Exception e) {
              AppUtils.Logger.d("doInBackground: exchangeCurrency this is error");
            }
            return grpcResult;
          }

          @Override
          public void onPostExecute(GrpcResult result) {
            super.onPostExecute(result);
            // The loader closes before any branch runs, so every outcome ends with it hidden.
            hideProgressDialog(Exchange.this);
            // Null result gives the "no response" dialog. A result with an exception gives the
            // generic error. No error and a response gives success. No error and no response gives
            // a second "no response" dialog. Any other error goes to AppUtils.showGrpcError.
            if (result != null) {
              if (result.exception != null) {
                SessionManager.showMessageDialog(
                    Exchange.this,
                    "nimbus",
                    "Oops!",
                    "Something went wrong. Please try again",
                    "OKAY",
                    "red");
              } else if (result.error == null) {

                if (result.response != null) {
                  // The cast assumes the exchange request returns an ExchangeCurrencyResponse.
                  ExchangeCurrencyResponse response = (ExchangeCurrencyResponse) result.response;
                  Log.d(TAG, "Store Exchange " + response.code + ":" + response.message);
                  SessionManager.showMessageDialog(
                      Exchange.this,
                      "nimbus",
                      getString(R.string.exhange_successfull),
                      getString(R.string.exchange_successfull_desc),
                      "THANKS",
                      "green");
                  // Balances are reloaded only after a successful exchange, so the values saved in
                  // SessionManager reflect the server's new totals.
                  loadUserPoints();
                } else {
                  SessionManager.showMessageDialog(
                      Exchange.this,
                      "nimbus",
                      "Oops!",
                      "No response from server. Please try again later",
                      "OKAY",
                      "red");
                }
              } else {
                AppUtils.showGrpcError(Exchange.this, result);
              }
            } else {
              SessionManager.showMessageDialog(
                  Exchange.this,
                  "nimbus",
                  "Oops!",
                  "No response from server. Please try again",
                  "OKAY",
                  "red");
            }
          }

          @Override
          public void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread before doInBackground, so the loader is showing
            // while the request is in flight.
            showProgressDialog(Exchange.this);
          }
        }.execute();
  }

  /**
   * Builds a confirm or cancel dialog on the shared general_dialog layout. The description quotes
   * the converted text exactly as the last preview wrote it, together with the stored amount.
   */
  public void showExchangeConfirmDialog() {

    final Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.general_dialog);
    dialog.setCancelable(true);

    TextView typeTextView = dialog.findViewById(R.id.msgType);
    TextView title = dialog.findViewById(R.id.msgTitle);
    TextView submitButton = dialog.findViewById(R.id.accept);
    TextView description = dialog.findViewById(R.id.extraMsg);
    TextView cancelButton = dialog.findViewById(R.id.cancel);

    // Shows the cancel button, since this dialog offers a choice.
    cancelButton.setVisibility(View.VISIBLE);
    title.setTextColor(getResources().getColor(R.color.dialog_blue));
    submitButton.setTextColor(getResources().getColor(R.color.dialog_blue));
    typeTextView.setText("exchange");
    title.setText(R.string.confirm);

    description.setText(
        Html.fromHtml(
            "You will get "
                + convertedValueTextView.getText().toString()
                + " "
                + toCurrencyString
                + " for "
                + fromCurrencyValue
                + " "
                + fromCurrencyString
                + "\n"
                + "Do you want to proceed?"));
    submitButton.setText("YES");

    // Closes the dialog before starting the request, then sends upper-cased names as currency
    // codes, so "coin" becomes "COIN".
    dialog
        .findViewById(R.id.accept)
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                dialog.dismiss();
                AppUtils.playSound(Exchange.this, R.raw.okagree);
                exchangeCurrency(
                    fromCurrencyString.toUpperCase(),
                    fromCurrencyValue,
                    toCurrencyString.toUpperCase());
              }
            });

    cancelButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            AppUtils.playSound(Exchange.this, R.raw.select);
            dialog.dismiss();
          }
        });
    dialog.show();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Records a screen view under a fixed screen name each time the screen comes to the front.
    AppUtils.logScreenView(Exchange.this, "CyraLia-Exchange");
  }

  /**
   * Fetches the user's balances and saves them to SessionManager. The response must list TOKEN,
   * COIN and GEM, because a type missing from the map makes pointmap.get return null and the .z or
   * .x access throws NullPointerException.
   */
  @SuppressLint("StaticFieldLeak")
  public void loadUserPoints() {
    AsyncTask<String, Void, GetUserPointsResponse> loadUserPoints =
        new AsyncTask<String, Void, GetUserPointsResponse>() {
          @Override
          public GetUserPointsResponse doInBackground(String... strings) {
            GetUserPointsResponse userPointResponse = null;
            try {
              String authKey =
                  SessionManager.getPreference(Exchange.this, "sharedPrefLogin", "editorAuthKey");
              userPointResponse = GrpcRequests.getUserPoints(Exchange.this, authKey);
            } catch (Exception e) {
              AppUtils.Logger.d(" doInBackground getUserPoints: " + e.getMessage());
            }
            return userPointResponse;
          }

          @Override
          public void onPostExecute(GetUserPointsResponse response) {
            super.onPostExecute(response);
            if (response != null) {
              // An empty list is only logged and nothing is saved.
              if (response.points.size() != 0) {

                List<UserPoint> points = response.points;
                AppUtils.Logger.d("onPostExecute: " + points.get(0).z);

                Map<String, Point3D> pointmap = new HashMap<String, Point3D>();

                // Keys by currencyType, so a later entry with the same type replaces an earlier
                // one.
                for (int i = 0; i < points.size(); i++)
                  pointmap.put(
                      points.get(i).currencyType,
                      new Point3D(points.get(i).x, points.get(i).y, points.get(i).z));

                double tokenLimit = pointmap.get("TOKEN").z;
                double coinLimit = pointmap.get("COIN").z;
                double gemLimit = pointmap.get("GEM").z;

                // Each value is narrowed to float before saving, with the server's updateTime
                // stored alongside.
                SessionManager.saveTokenPoints(
                    Exchange.this,
                    (float) pointmap.get("TOKEN").x,
                    (float) pointmap.get("TOKEN").y,
                    (float) pointmap.get("TOKEN").z,
                    response.updateTime);
                SessionManager.saveCoinPoints(
                    Exchange.this,
                    (float) pointmap.get("COIN").x,
                    (float) pointmap.get("COIN").y,
                    (float) pointmap.get("COIN").z,
                    response.updateTime);
                SessionManager.saveGemPoints(
                    Exchange.this,
                    (float) pointmap.get("GEM").x,
                    (float) pointmap.get("GEM").y,
                    (float) pointmap.get("GEM").z,
                    response.updateTime);
              } else {
                AppUtils.Logger.d("onPostExecute user points: this is null");
              }
            } else {
              // check if error is auth error
              AppUtils.Logger.d("onPostExecute user point service: this is null");
              // When there is no response, the session-expired dialog appears only if errorMessage
              // holds that exact text, ignoring case.
              if (getErrorMessage(Exchange.this) != null
                  && getErrorMessage(Exchange.this)
                      .equalsIgnoreCase("UNKNOWN: Auth token expired")) {
                AppUtils.Logger.d("onPostExecute: running dialog");
                SessionManager.showSessionExpiredDialog(Exchange.this);
              }
            }
          }
        };

    loadUserPoints.execute();
  }

  /**
   * Static accessor used by the AsyncTask in loadUserPoints.
   */
  public static String getErrorMessage(Exchange exchange) {
    return exchange.errorMessage;
  }

  /**
   * Closes the loader only when one exists and is showing, the same check as
   * dismissProgressDialog.
   */
  public static void hideProgressDialog(Exchange exchange) {
    if (exchange.progressDialog != null && exchange.progressDialog.isShowing()) {
      exchange.progressDialog.dismiss();
    }
  }

  /**
   * Does nothing when there is no loader or it is already hidden, so onDestroy and
   * showProgressDialog can call it without checking first.
   */
  public final void dismissProgressDialog() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  /**
   * Closes any earlier loader first, so only one is open and the field always points at the
   * visible one. The dialog is created cancelable and then set to not cancelable, so back cannot
   * close it while a request runs. Its content is swapped for the custom layout on a transparent
   * background, with its rotating indicator started.
   */
  public static void showProgressDialog(Exchange exchange) {
    exchange.dismissProgressDialog();
    exchange.progressDialog = ProgressDialog.show(exchange, null, null, false, true);
    exchange.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    exchange.progressDialog.setContentView(R.layout.progress_dialog);
    RotateLoading rotateLoading =
        exchange.progressDialog.findViewById(R.id.rotateloading);
    rotateLoading.start();
    exchange.progressDialog.setCancelable(false);
    exchange.progressDialog.show();
  }
}
