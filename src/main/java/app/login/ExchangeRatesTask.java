/*
 * AsyncTask that loads reward exchange rates for an Exchange screen. A progress dialog opens
 * before the request, and the fetch runs on a background thread with the stored auth key.
 * onPostExecute copies the gem, coin and token rates into the Exchange instance, shows a dialog on
 * failure and closes the progress dialog in every case.
 */
package app.login;

import android.os.AsyncTask;

import app.grpc.client.AppUtils;
import app.grpc.client.GrpcRequests;
import app.grpc.client.GrpcResult;
import currency.ExchangeRate;
import currency.FetchRewardsResponse;
import app.core.session.util.SessionManager;
import com.google.gson.Gson;

import com.bravalin.gogalogin.Exchange;

import java.util.List;

public class ExchangeRatesTask extends AsyncTask {

    public final Exchange exchange;

    public ExchangeRatesTask(Exchange exchange) {
        this.exchange = exchange;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        Exchange.showProgressDialog(exchange);
    }

    @Override
    public GrpcResult doInBackground(Object[] objects) {
        // Stays null if reading the key or the request throws; onPostExecute then reports that the
        // server gave no response.
        GrpcResult globalResponse = null;
        try {
            String auth_key = SessionManager.getPreference(exchange, "sharedPrefLogin", "editorAuthKey");
            globalResponse = GrpcRequests.fetchRewards(exchange, auth_key);
        } catch (Exception ignored) {

        }
        return globalResponse;
    }

    @Override
    public void onPostExecute(Object o) {
        GrpcResult globalResponse = (GrpcResult)o;
        super.onPostExecute(globalResponse);
        if (globalResponse != null) {
            if (globalResponse.exception != null) {
                AppUtils.Logger.d("Exception " + globalResponse.exception.getStackTrace());
                SessionManager.showMessageDialog(exchange, "goga", "Oops!", "Something went wrong. Please try again", "OKAY", "red");
            }else if (globalResponse.error == null) {

                // A response without an error is expected to be a FetchRewardsResponse.
                FetchRewardsResponse exchangeRateList = (FetchRewardsResponse)globalResponse.response;



                    List<ExchangeRate> exchangeRates = exchangeRateList.rates;
                    System.out.println(new Gson().toJson(exchangeRates));
                    // Currency names match ignoring case. Other entries are skipped, and a
                    // currency missing from the list leaves its field unchanged.
                    for (ExchangeRate exchangerate : exchangeRates) {
                        if (exchangerate.currency.equalsIgnoreCase("GEM")) {
                            // Each field holds the reciprocal of the rate, truncated to int: a
                            // rate of 0.01 gives 100, and a rate of 0.3 gives 3.
                            double gemRate = 1.0 / exchangerate.rate;
                            exchange.gemRate = (int) gemRate;
                        } else if (exchangerate.currency.equalsIgnoreCase("COIN")) {
                            double coinRate = 1.0 / exchangerate.rate;
                            exchange.coinRate = (int) coinRate;
                        } else if (exchangerate.currency.equalsIgnoreCase("TOKEN")) {
                            double tokenRate = 1.0 / exchangerate.rate;
                            exchange.tokenRate = (int) tokenRate;
                        }
                    }

            } else {
                // The error's status description is logged before the shared gRPC error display is
                // shown.
                AppUtils.Logger.d("Status Runtime Exception: " + globalResponse.error.getStatus().getDescription());
                AppUtils.showGrpcError(exchange, globalResponse );
            }
        } else {
            AppUtils.Logger.d("global response is null");
            SessionManager.showMessageDialog(exchange, "goga", "Oops!", "No response from server. Please try again", "OKAY", "red");
        }

        // Runs after every branch, so the dialog opened in onPreExecute closes on success and on
        // failure.
        Exchange.hideProgressDialog(exchange);
    }
}
