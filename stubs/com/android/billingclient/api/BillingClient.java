// Stand-in for Play Billing's BillingClient (the served billing versions no longer hold SkuDetails, and no Play Store is here).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A store that connects and lists each product asked for, without a price, and that answers UNPAID:
 * every purchase flow ends with USER_CANCELED. Only a test may put a paying store in place, through
 * testStore; nothing outside the tests sets it. Listeners run on the main thread. The store keeps the purchases it
 * completed as paid, which a server checks by token (isPaid).
 */
public class BillingClient {
    /** A paying store a test may set; null (the default) means nobody pays. */
    public static TestStore testStore;

    /** Tokens of paid purchases not consumed yet. */
    private static final Set<String> OWNED = new HashSet<>();

    /** Every purchase completed as paid, consumed or not, by token: its product and account id. */
    private static final Map<String, String> COMPLETED = new HashMap<>();

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    public interface TestStore {
        /** Whether the user pays for the product of a launched purchase flow. */
        boolean pays(String productId, String obfuscatedAccountId);
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ERROR = 6;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public BillingResult isFeatureSupported(String feature) {
        return ready ? result(BillingResponseCode.OK, "") : disconnected();
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        main.post(() -> {
            if (!ready) {
                responseListener.onSkuDetailsResponse(disconnected(), null);
                return;
            }
            List<SkuDetails> list = new ArrayList<>();
            try {
                for (String sku : params.getSkusList()) {
                    list.add(new SkuDetails(product(sku, params.getSkuType()).toString()));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), list);
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        main.post(() -> {
            if (!ready) {
                responseListener.onProductDetailsResponse(disconnected(), new ArrayList<>());
                return;
            }
            List<ProductDetails> list = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                list.add(new ProductDetails(product(product.getProductId(), product.getProductType())));
            }
            responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), list);
        });
    }

    /** The flow opens (OK) and ends later: paid only when the test store in place at launch pays, else canceled by the user. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        String productId = params.getProductId();
        String accountId = params.getObfuscatedAccountId();
        TestStore store = testStore;
        main.post(() -> {
            if (store == null || !store.pays(productId, accountId)) {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled"), null);
                return;
            }
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(paidPurchase(productId, accountId));
            listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases);
        });
        return result(BillingResponseCode.OK, "");
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        main.post(() -> {
            if (!ready) {
                consumeListener.onConsumeResponse(disconnected(), params.getPurchaseToken());
                return;
            }
            boolean owned;
            synchronized (OWNED) {
                owned = OWNED.remove(params.getPurchaseToken());
            }
            consumeListener.onConsumeResponse(owned ? result(BillingResponseCode.OK, "")
                    : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned"), params.getPurchaseToken());
        });
    }

    /**
     * The store's answer to a server's purchase check: whether token is a purchase this store completed as paid,
     * for that product and that account.
     */
    public static boolean isPaid(String token, String productId, String accountId) {
        synchronized (OWNED) {
            return (productId + "|" + accountId).equals(COMPLETED.get(token));
        }
    }

    private Purchase paidPurchase(String productId, String accountId) {
        String token = UUID.randomUUID().toString();
        synchronized (OWNED) {
            OWNED.add(token);
            COMPLETED.put(token, productId + "|" + accountId);
        }
        try {
            JSONObject json = new JSONObject()
                    .put("packageName", context.getPackageName())
                    .put("productIds", new JSONArray().put(productId))
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", token)
                    .put("acknowledged", false);
            if (accountId != null) {
                json.put("obfuscatedAccountId", accountId);
            }
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A listed product: its id and type, with no offer or price, since no store sets one. */
    private static JSONObject product(String productId, String type) {
        try {
            return new JSONObject().put("productId", productId).put("type", type);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected");
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context, listener);
        }
    }
}
