/*
 * Receives in-app purchasing callbacks and credits the bought item on a background thread. When
 * the SDK reports it is available, the observer asks for the user id. Each purchase response is
 * logged and handed to a PurchaseAsyncTask. That task checks the request status and, on success,
 * adds gold or diamonds according to the static payItem, then saves the store data.
 */
package com.solbelor.gnz.payment.amazon;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.amazon.inapp.purchasing.BasePurchasingObserver;
import com.amazon.inapp.purchasing.ItemDataResponse;
import com.amazon.inapp.purchasing.PurchaseResponse;
import com.amazon.inapp.purchasing.PurchasingManager;
import com.solbelor.gnz.ZombieDebug;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.dataanalysis.DataAnalysis;
import com.solbelor.pay.PayItem;

public class MyPurchasingObserver extends BasePurchasingObserver {
    private static final String TAG = "Amazon-IAP";
    /**
     * Must hold the item being bought before its purchase response arrives; with a null item
     * nothing is credited.
     */
    public static PayItem payItem = null;

    private Context _ctx;

    public MyPurchasingObserver(Context ctx) {
        super(ctx);
        _ctx = ctx;
    }

    @Override
    public void onSdkAvailable(boolean isSandboxMode) {
        Log.e(TAG, "onSdkAvailable recieved: Response -" + isSandboxMode);
        PurchasingManager.initiateGetUserIdRequest();
    }

    @Override
    public void onItemDataResponse(ItemDataResponse itemDataResponse) {
    }

    @Override
    public void onPurchaseResponse(PurchaseResponse purchaseResponse) {
        Log.e(TAG, "onPurchaseResponse recieved");
        Log.e(TAG, "PurchaseRequestStatus:"
                + purchaseResponse.getPurchaseRequestStatus());
        new PurchaseAsyncTask().execute(purchaseResponse);
    }

    private class PurchaseAsyncTask extends
            AsyncTask<PurchaseResponse, Void, Boolean> {
        @Override
        protected Boolean doInBackground(PurchaseResponse... params) {
            final PurchaseResponse purchaseResponse = params[0];

            switch (purchaseResponse.getPurchaseRequestStatus()) {
                case SUCCESSFUL:
                    // Save purchase details

                    GameStoreData.isPaidUser = true;

                    // The paid-user flag is set before this check, so it stays set even when no
                    // item is credited.
                    if (payItem == null) {
                        return false;
                    }

                    // Loads the stored balances when they are not loaded yet, so the credit and
                    // the saves below work on them.
                    if (!GameStoreData.isLoaded) {
                        GameStoreData.loadMoney(_ctx);
                    }

                    // A count of 30000 means the gold pack; any other count is taken as a number
                    // of diamonds.
                    if (payItem.count == 30000) {
                        ZombieDebug.e("success buy 30000 gold");
                        GameStoreData.calculateGoins(30000);
                        GameStoreData.lastBuyCoinsTime = System
                                .currentTimeMillis();

                        // Reported with the purchase count before it is incremented, so the first
                        // gold purchase is reported as 0.
                        DataAnalysis.completeBuyCoin(GameStoreData.buyCoinsCount);

                        GameStoreData.buyCoinsCount++;

                    } else {
                        ZombieDebug.e("success buy " + payItem.count
                                + " diamond");
                        GameStoreData.calculateDiamond(payItem.count);

                        DataAnalysis.completeBuyDiamond(payItem.index);

                    }

                    // Both saves run only on the success path; the failed and invalid SKU cases
                    // return before touching the store data.
                    GameStoreData.saveMetaData(_ctx);

                    GameStoreData.saveMoney(_ctx);

                    return true;

                case FAILED:
                    // Failed
                    return false;

                case INVALID_SKU:
                    Log.v(TAG, "Invalid Sku for request "
                            + purchaseResponse.getRequestId());

                    return false;
            }
            // Any other status also yields false.
            return false;
        }

        @Override
        protected void onPostExecute(Boolean isSuccess) {
            super.onPostExecute(isSuccess);
            if (isSuccess) {
            }

        }
    }
}
