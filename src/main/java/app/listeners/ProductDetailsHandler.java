/*
 * Starts the purchase flow for the first product returned by a product details query. The product
 * is stored on the main activity and turned into one product-details parameter entry. That entry
 * is validated and built into billing flow parameters. The code then works the activity's billing
 * client directly: it checks readiness and capabilities, fills a Bundle of extras and waits up to
 * 5000 ms on the Future returned for a launch callable. On success it starts ProxyBillingActivity
 * with the returned pending intent. Every failure found after a non-null client is logged through
 * the client's logger and posted as a BillingResultRunnable on the client's handler.
 */
package app.listeners;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import billing.BillingLogger;
import billing.BillingResultRunnable;
import billing.BuyIntentCallable;
import billing.LaunchFlowCallable;

import com.veldavia.chatassistantapp.activities.MainActivity;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.ads.v00;
import com.google.android.gms.internal.play_billing.c3_2;
import com.google.android.gms.internal.play_billing.e4_2;
import com.google.android.gms.internal.play_billing.u_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.internal.Util;
import timber.log.Timber;

public final class ProductDetailsHandler {
    /**
     * Supplies the billing client and the activity that starts the purchase screen, and receives
     * the chosen product in its productDetails field.
     */
    public final MainActivity activity;

    /**
     * Chooses where the token in the parameter entry comes from. True takes the token of the first
     * subscription offer; false requires the one-time offer token. Both branches throw when their
     * token is missing.
     */
    public final boolean offerTokenOptional;

    /**
     * Only the first element of productDetailsList is used, and it is cast to ProductDetails
     * without a check. An empty list only logs and returns.
     */
    public final void onProductDetailsResponse(BillingResult billingResult, ArrayList productDetailsList) {
        MainActivity mainActivity = this.activity;
        if (!productDetailsList.isEmpty()) {
            Timber.tag("InApp");
            Timber.d("onProductDetailsResponse: product found: " + productDetailsList.get(0));
            Object item = productDetailsList.get(0);
            // The product is stored on the activity before any validation, so it stays there even
            // if building the parameters throws below.
            mainActivity.productDetails = (ProductDetails) item;
            BillingFlowParams.SubscriptionUpdateParams.Builder updateParamsBuilder =
                    new BillingFlowParams.SubscriptionUpdateParams.Builder();
            // Set to true so that the later personalized check passes without any old purchase
            // token or external transaction id.
            updateParamsBuilder.a = true;
            BillingFlowParams.ProductDetailsParams[] paramsArray = new BillingFlowParams.ProductDetailsParams[1];
            BillingFlowParams.ProductDetailsParams.Builder builder = new BillingFlowParams.ProductDetailsParams.Builder();
            ProductDetails product = mainActivity.productDetails;
            // With the flag set, any one-time offer token written first is then overwritten by the
            // first subscription offer's token.
            if (this.offerTokenOptional) {
                builder.a = product;
                if (product.getOneTimePurchaseOfferDetails() != null) {
                    builder.b = product.getOneTimePurchaseOfferDetails().a;
                }
                List offers = mainActivity.productDetails.h;
                ProductDetails.SubscriptionOfferDetails option;
                String offerToken;
                // A null offer list or a null first offer leaves offerToken null, and
                // requireNonNull then turns that into a NullPointerException.
                if (offers != null && (option = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) != null) {
                    offerToken = option.a;
                } else {
                    offerToken = null;
                }
                // the token of the first subscription offer is required here
                builder.b = Objects.requireNonNull(offerToken);
                if (builder.a == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                paramsArray[0] = new BillingFlowParams.ProductDetailsParams(builder);
            } else {
                builder.a = product;
                if (product.getOneTimePurchaseOfferDetails() != null) {
                    builder.b = product.getOneTimePurchaseOfferDetails().a;
                }
                if (builder.a == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                // Without the flag, a product that has no one-time offer details leaves builder.b
                // unset and fails here.
                if (builder.b == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                }
                paramsArray[0] = new BillingFlowParams.ProductDetailsParams(builder);
            }
            // The single entry is wrapped in an immutable list and then copied into an ArrayList
            // for the validation steps.
            List<BillingFlowParams.ProductDetailsParams> list = Util.immutableListOf(paramsArray);

            ArrayList<BillingFlowParams.ProductDetailsParams> arrayList = new ArrayList<>(list);
            boolean z = !arrayList.isEmpty();
            if (!z) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }

            // Each entry after the first must have the same d value as the first unless its own
            // value is play_pass_subs. With the one entry built here the comparison never runs, so
            // only the null check applies.
            BillingFlowParams.ProductDetailsParams aParams = arrayList.get(0);
            for (int i = 0; i < arrayList.size(); i += 1) {
                BillingFlowParams.ProductDetailsParams b = arrayList.get(i);
                if (b == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (i != 0) {
                    ProductDetails bParams = b.a;
                    if (!bParams.d.equals(aParams.a.d) && !bParams.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }

            // optString returns an empty string when packageName is absent. With one entry the
            // entry is compared with itself, so this loop can only throw when several products are
            // given.
            String packageName = aParams.a.b.optString("packageName");
            for (BillingFlowParams.ProductDetailsParams b : arrayList) {
                if (!aParams.a.d.equals("play_pass_subs") && !b.a.d.equals("play_pass_subs")
                        && !packageName.equals(b.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }

            BillingFlowParams flowParams = new BillingFlowParams();
            // flowParams.a is true only when the first product carries a non-empty packageName; a
            // missing key gives an empty string and so false.
            flowParams.a = z && !arrayList.get(0).a.b.optString("packageName").isEmpty();
            flowParams.b = null;
            flowParams.c = null;

            // TextUtils.isEmpty(null) is true, so zzc and zzd are both false. With personalized
            // true, neither of the two checks below throws.
            boolean personalized = updateParamsBuilder.a;
            boolean zzc = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
            boolean zzd = !TextUtils.isEmpty(null);

            if (zzc && zzd) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            if (!personalized && !zzc && !zzd) {
                throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
            }

            // The update params are left null or zero, so the prorationMode, oldSkuPurchaseToken
            // and originalExternalTransactionId extras below are not written.
            BillingFlowParams.SubscriptionUpdateParams subUpdateParams = new BillingFlowParams.SubscriptionUpdateParams();
            subUpdateParams.a = null;
            subUpdateParams.c = 0;
            subUpdateParams.d = 0;
            subUpdateParams.b = null;
            flowParams.d = subUpdateParams;
            flowParams.f = new ArrayList<>();
            flowParams.g = false;
            // flowParams.e holds the validated entries and is read back below as zzm, the list the
            // launch bundle is built from.
            flowParams.e = e4_2.q(arrayList);

            BillingClientImpl client = mainActivity.billingClient;
            // A null billing client ends the method without logging or posting any result.
            if (client != null) {
                boolean ready = client.isReady();
                Handler handler = client.t;
                BillingLogger logger;
                BillingResult oResult;
                c3_2 logEntry;
                // A client that is not ready skips every capability check and goes straight to the
                // shared log-and-post tail with result j.
                if (!ready) {
                    logger = client.w;
                    oResult = com.android.billingclient.api.f.j;
                    logEntry = v00.m(2, 2, oResult);
                } else {
                    ArrayList zzk = new ArrayList<>();
                    zzk.addAll(flowParams.f);
                    e4_2 zzm = flowParams.e;
                    Iterator skuIterator = zzk.iterator();
                    SkuDetails sku = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                    Iterator iterator = zzm.iterator();
                    BillingFlowParams.ProductDetailsParams firstParams = (BillingFlowParams.ProductDetailsParams) (iterator.hasNext()
                            ? iterator.next() : null);
                    // SkuDetails based purchases are not supported by this flow
                    if (sku != null) {
                        throw null;
                    }
                    // The first product's c and d strings are passed to the launch callable as
                    // productId and productType. The d value also drives the subscription check.
                    ProductDetails firstProduct = firstParams.a;
                    String productId = firstProduct.c;
                    String productType = firstProduct.d;
                    boolean isSubscription = productType.equals("subs");
                    int reason = 9;
                    // A product whose d equals subs needs client.z; without it the flow fails with
                    // reason 9 and result l.
                    if (isSubscription && !client.z) {
                        u_2.e("BillingClient", "Current client doesn't support subscriptions.");
                        logger = client.w;
                        oResult = com.android.billingclient.api.f.l;
                        logEntry = v00.m(reason, 2, oResult);
                    } else {
                        BillingFlowParams.SubscriptionUpdateParams updateParams;
                        boolean zzg;
                        // Here zzg ends up equal to flowParams.a, because b, c, the update params
                        // and g were all set to null, zero or false above. A product with a
                        // package name therefore needs client.B, or it fails with reason 18.
                        if (flowParams.b == null && flowParams.c == null && (updateParams = flowParams.d).b == null
                                && updateParams.c == 0 && updateParams.d == 0 && !flowParams.a && !flowParams.g) {
                            zzg = false;
                        } else {
                            zzg = true;
                        }
                        if (zzg && !client.B) {
                            u_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                            logger = client.w;
                            oResult = com.android.billingclient.api.f.f;
                            reason = 18;
                            logEntry = v00.m(reason, 2, oResult);
                        } else if (zzk.size() > 1 && !client.F) {
                            u_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                            logger = client.w;
                            oResult = com.android.billingclient.api.f.m;
                            reason = 19;
                            logEntry = v00.m(reason, 2, oResult);
                        } else if (zzm.isEmpty() || client.G) {
                            int failureReason;
                            // These labeled blocks route every launch failure to one exit. A break
                            // from failure or launchFailed carries failureReason and oResult to
                            // the log entry built after the block, while a successful launch or a
                            // bad response code returns from inside.
                            failure: {
                                Activity launchActivity;
                                Callable create;
                                // A client without B skips the bundle entirely and uses
                                // BuyIntentCallable with only the product id and type.
                                if (client.B) {
                                    boolean enablePendingPurchases = client.C;
                                    boolean enableBillingProgramAlternative = client.J;
                                    Bundle zzd3 = new Bundle();
                                    zzd3.putString("playBillingLibraryVersion", client.s);

                                    BillingFlowParams.SubscriptionUpdateParams subUpdateParams2 = flowParams.d;
                                    int replaceProrationMode = subUpdateParams2.d;
                                    // A non-zero d takes precedence over c for prorationMode. With
                                    // the zeros set earlier, neither is written.
                                    if (replaceProrationMode != 0) {
                                        zzd3.putInt("prorationMode", replaceProrationMode);
                                    } else {
                                        int prorationMode = subUpdateParams2.c;
                                        if (prorationMode != 0) {
                                            zzd3.putInt("prorationMode", prorationMode);
                                        }
                                    }

                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                        zzd3.putString("accountId", flowParams.b);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                        zzd3.putString("obfuscatedProfileId", flowParams.c);
                                    }
                                    if (flowParams.g) {
                                        zzd3.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        zzd3.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d.a)) {
                                        zzd3.putString("oldSkuPurchaseToken", flowParams.d.a);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        zzd3.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d.b)) {
                                        zzd3.putString("originalExternalTransactionId", flowParams.d.b);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        zzd3.putString("paymentsPurchaseParams", null);
                                    }
                                    // The client flags C and J each add one boolean extra, so the
                                    // bundle mirrors the client's configuration.
                                    if (enablePendingPurchases) {
                                        zzd3.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (enableBillingProgramAlternative) {
                                        zzd3.putBoolean("enableAlternativeBilling", true);
                                    }

                                    if (!zzk.isEmpty()) {
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator iterator3 = zzk.iterator();
                                        if (iterator3.hasNext()) {
                                            iterator3.next();
                                            throw null;
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            zzd3.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (zzk.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(zzk.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(zzk.size() - 1);
                                            if (1 < zzk.size()) {
                                                zzk.get(1);
                                                throw null;
                                            }
                                            zzd3.putStringArrayList("additionalSkus", additionalSkus);
                                            zzd3.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                        launchActivity = mainActivity;
                                    } else {
                                        // The lists sized size - 1 hold the entries after the
                                        // first. zzm is not empty here, because its first element
                                        // was already dereferenced above.
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>(zzm.size() - 1);
                                        ArrayList<String> arrayList9 = new ArrayList<>(zzm.size() - 1);
                                        ArrayList<String> arrayList11 = new ArrayList<>();
                                        ArrayList<String> arrayList10 = new ArrayList<>();
                                        ArrayList<String> arrayList8 = new ArrayList<>();
                                        launchActivity = mainActivity;

                                        // For each entry, its token b always joins
                                        // SKU_OFFER_ID_TOKEN_LIST. Non-empty f and g values join
                                        // their own lists, and entries after the first add their c
                                        // and d as additional items. With one product, the token
                                        // list gets one element while the additional lists stay
                                        // empty and are not written.
                                        for (int i = 0; i < zzm.size(); i++) {
                                            BillingFlowParams.ProductDetailsParams paramsList3 = (BillingFlowParams.ProductDetailsParams) zzm.get(i);

                                            ProductDetails listedProduct = paramsList3.a;
                                            if (!listedProduct.f.isEmpty()) {
                                                arrayList11.add(listedProduct.f);
                                            }

                                            arrayList10.add(paramsList3.b);

                                            String zzp = listedProduct.g;
                                            if (!TextUtils.isEmpty(zzp)) {
                                                arrayList8.add(zzp);
                                            }

                                            if (i > 0) {
                                                skuDetailsTokens.add(((BillingFlowParams.ProductDetailsParams) zzm.get(i)).a.c);
                                                arrayList9.add(((BillingFlowParams.ProductDetailsParams) zzm.get(i)).a.d);
                                            }
                                        }

                                        zzd3.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList10);

                                        if (!arrayList11.isEmpty()) {
                                            zzd3.putStringArrayList("skuDetailsTokens", arrayList11);
                                        }
                                        if (!arrayList8.isEmpty()) {
                                            zzd3.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", arrayList8);
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            zzd3.putStringArrayList("additionalSkus", skuDetailsTokens);
                                            zzd3.putStringArrayList("additionalSkuTypes", arrayList9);
                                        }
                                    }

                                    // The product branch always writes SKU_OFFER_ID_TOKEN_LIST, so
                                    // a client without D fails here with reason 21 and result n
                                    // before any launch.
                                    if (zzd3.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.D) {
                                        logger = client.w;
                                        oResult = com.android.billingclient.api.f.n;
                                        failureReason = 21;
                                        break failure;
                                    }

                                    if (sku != null) {
                                        throw null;
                                    }
                                    ProductDetails zzb2 = firstParams.a;
                                    boolean readStringValueBool;
                                    // readStringValueBool records whether skuPackageName was
                                    // written, which feeds the apiVersion choice below.
                                    if (!TextUtils.isEmpty(zzb2.b.optString("packageName"))) {
                                        zzd3.putString("skuPackageName", zzb2.b.optString("packageName"));
                                        readStringValueBool = true;
                                    } else {
                                        readStringValueBool = false;
                                    }

                                    if (!TextUtils.isEmpty(null)) {
                                        zzd3.putString("accountName", null);
                                    }

                                    // The PROXY_PACKAGE extra comes from the activity's launch
                                    // intent. When present, its name and installed version are
                                    // forwarded in the bundle.
                                    Intent intent7 = launchActivity.getIntent();
                                    if (intent7 == null) {
                                        u_2.e("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(intent7.getStringExtra("PROXY_PACKAGE"))) {
                                        String stringExtra2 = intent7.getStringExtra("PROXY_PACKAGE");
                                        zzd3.putString("proxyPackage", stringExtra2);
                                        try {
                                            // getPackageInfo throws NameNotFoundException for a
                                            // package that is not installed. The version is then
                                            // recorded as the fixed text package not found.
                                            zzd3.putString("proxyPackageVersion",
                                                    client.v.getPackageManager().getPackageInfo(stringExtra2, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException unused2) {
                                            zzd3.putString("proxyPackageVersion", "package not found");
                                        }
                                    }

                                    // Evaluated left to right: G with a non-empty zzm gives 17.
                                    // Otherwise E with a package name gives 15, otherwise C gives
                                    // 9, and otherwise 6.
                                    int apiVersion = client.G && !zzm.isEmpty() ? 17 : client.E && readStringValueBool ? 15 : client.C ? 9 : 6;
                                    create = new LaunchFlowCallable(client, apiVersion, productId, productType, flowParams, zzd3);
                                } else {
                                    launchActivity = mainActivity;
                                    create = new BuyIntentCallable(client, productId, productType);
                                }

                                // The callable is handed to client.O, and this thread then blocks
                                // on the returned Future for at most 5000 ms.
                                Future future2 = client.O(create, 5000L, null, handler);
                                launchFailed: {
                                    Exception timeoutException;
                                    timedOut: {
                                        try {
                                            try {
                                                Bundle bundle = (Bundle) future2.get(5000L, TimeUnit.MILLISECONDS);
                                                int zza = u_2.a(bundle, "BillingClient");
                                                String zzf = u_2.c(bundle, "BillingClient");
                                                // A response code other than zero, read from the
                                                // returned bundle, is logged with reason 3 and
                                                // posted as the result together with its message.
                                                // The method then returns without reaching the
                                                // shared tail.
                                                if (zza != 0) {
                                                    u_2.e("BillingClient", "Unable to buy item, Error response code: " + zza);
                                                    BillingResult result = new BillingResult();
                                                    result.a = zza;
                                                    result.b = zzf;
                                                    client.w.log(v00.m(3, 2, result));
                                                    // Thread.interrupted also clears the interrupt flag,
                                                    // so an interrupted thread returns without posting
                                                    // and loses that flag.
                                                    if (Thread.interrupted()) {
                                                        return;
                                                    }
                                                    handler.post(new BillingResultRunnable(client, 0, result));
                                                    return;
                                                }
                                                // On success the PendingIntent under BUY_INTENT is
                                                // passed to ProxyBillingActivity, started from the
                                                // launching activity. The method then returns at the
                                                // return after this try and posts nothing.
                                                Intent stubIntent2 = new Intent(launchActivity, ProxyBillingActivity.class);
                                                stubIntent2.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                                launchActivity.startActivity(stubIntent2);
                                            } catch (TimeoutException e2) {
                                                timeoutException = e2;
                                                break timedOut;
                                            } catch (CancellationException e3) {
                                                timeoutException = e3;
                                                break timedOut;
                                            }
                                        } catch (Exception e) {
                                            u_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                            logger = client.w;
                                            oResult = com.android.billingclient.api.f.j;
                                            failureReason = 5;
                                            break launchFailed;
                                        }
                                        return;
                                    }
                                    u_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);
                                    logger = client.w;
                                    oResult = com.android.billingclient.api.f.k;
                                    failureReason = 4;
                                }
                            }
                            logEntry = v00.m(failureReason, 2, oResult);
                        } else {
                            u_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            logger = client.w;
                            oResult = com.android.billingclient.api.f.o;
                            reason = 20;
                            logEntry = v00.m(reason, 2, oResult);
                        }
                    }
                }
                // Every failure that breaks out above ends here: one log entry, then the chosen
                // result is posted on the client's handler unless the thread was interrupted.
                logger.log(logEntry);
                if (!Thread.interrupted()) {
                    handler.post(new BillingResultRunnable(client, 0, oResult));
                }
            }
        } else {
            Timber.tag("InApp");
            Timber.d("onProductDetailsResponse: No products");
        }
    }

    public ProductDetailsHandler(MainActivity activity, boolean optianalOfferToken) {
        this.activity = activity;
        this.offerTokenOptional = optianalOfferToken;
    }
}
