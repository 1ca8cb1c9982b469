/*
 * Fields holder and listeners are typed Object and reinterpreted by each method, so a method works
 * only on an instance made with the matching constructor. notifyListeners and subscribe use the
 * list and event bus from the first constructor. resolveClassDescriptor uses the package provider
 * and second argument from the fourth constructor. get uses the network module and a
 * SharedPreferences provider from the second to build a GraphQL client whose HTTP layer carries an
 * AuthInterceptor. Calling a method on the wrong kind of instance fails with a ClassCastException.
 */
package app.di2;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.network.auth.AuthInterceptor;

import cp.j_2;

import fp.b0_2;

import app.query.s_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import pm.i_2;
import pm.l_2;

import yp.k_2;

import zo.g_2$a;

// Shared holder for several unrelated helpers; the constructor used decides which methods apply.
public class SubscriptionClient implements nn.a_2
{
    public final Object holder;
    public final Object listeners;

    /**
     * The listener list starts empty; notifyListeners iterates it, and subscribe does not add to
     * it.
     */
    public SubscriptionClient(i_2 holder) {
        this.holder = holder;
        this.listeners = new ArrayList<>();
    }

    public SubscriptionClient(NetworkModule holder, nn.a_2 listeners) {
        this.holder = holder;
        this.listeners = listeners;
    }

    /**
     * Stores the thread that constructed the instance as listeners.
     */
    public SubscriptionClient(Object holder) {
        this.holder = holder;

        this.listeners = Thread.currentThread();
    }

    public SubscriptionClient(bp.g_2 holder, zo.g_2 listeners) {
        this.holder = holder;
        this.listeners = listeners;
    }

    public void notifyListeners()
    {
        // Entries are read as l_2; each entry with a null callback is skipped, and the rest are
        // invoked in list order on the calling thread.
        Iterator listener = ((List) this.listeners).iterator();

        while(listener.hasNext())
        {
            Function0<Unit> callback = ((l_2) listener.next()).e;
            if(callback == null) continue;
            callback.invoke();
        }
    }

    public qo.e_2 resolveClassDescriptor(fp.g_2 javaClass)
    {
        op.c_2 fqName = javaClass.d();

        // For a named class whose kind is SOURCE, the method returns null after a null check on
        // listeners, without any lookup.
        if(fqName != null && javaClass.H() == b0_2.SOURCE)
        {
            Objects.requireNonNull((g_2$a) ((zo.g_2) this.listeners));
            return null;
        }
        else
        {
            // Nested classes are resolved through their outer class recursively, so a class nested
            // two deep walks up two levels before any lookup happens.
            fp.g_2 outerClass = javaClass.n();

            if(outerClass == null)
            {
                // A top-level class without a name cannot be looked up and yields null.
                if(fqName == null) return null; else {
                    bp.g_2 packageProvider = (bp.g_2) this.holder;
                    op.c_2 parentFqName = fqName.e();
                    Intrinsics.checkNotNullExpressionValue(parentFqName, "fqName.parent()");
                    Objects.requireNonNull(packageProvider);
                    // When the package lookup for the parent name yields no fragment, the result
                    // is null; otherwise the class is looked up by simple name in that fragment's
                    // scope.
                    cp.i_2 fragment =
                            pn.q_2.M(ae.a_2.m(packageProvider.d(parentFqName)));

                    if (fragment == null) return null; else
                    {
                        j_2 packageScope = fragment.y.d;
                        Objects.requireNonNull(packageScope);
                        return packageScope.v(javaClass.getName(), javaClass);
                    }
                }
            } else
            {
                k_2 outerScope = null;

                qo.e_2 outerDescriptor = this.resolveClassDescriptor(outerClass);

                if(outerDescriptor == null)
                {
                    outerScope = null;
                } else
                {
                    k_2 memberScope = outerDescriptor.z0();
                    outerScope = memberScope;
                }

                if(outerScope == null) return null; else
                {
                    // Looks the simple name up in the outer class's member scope; a result that is
                    // not a class descriptor yields null.
                    qo.h_2 descriptor =
                            outerScope.e(javaClass.getName(), xo.d_2.FROM_JAVA_LOADER);

                    if(descriptor instanceof qo.e_2)
                    {
                        return (qo.e_2)descriptor;
                    } else
                    {
                        return null;
                    }
                }
            }
        }
    }

    public void subscribe(l_2 listener)
    {
        i_2 bus = ((i_2)this.holder);
        // The identifier is null-checked before the subscribe event is posted to the bus.
        String id = listener.g;

        Intrinsics.checkNotNullParameter(id, "identifier");

        bus.a(new pm.c_2("subscribe", id, pn.t_2.p));
    }

    @Override
    public Object get() {
        NetworkModule module = (NetworkModule) this.holder;
        // The preferences are fetched from the upstream provider on every call, checked, and
        // handed to the AuthInterceptor added to the HTTP client.
        SharedPreferences preferences = (SharedPreferences) ((nn.a_2) this.listeners).get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.addNetworkInterceptor(new AuthInterceptor(preferences));
        f5.d_2.a_2 apolloBuilder = new f5.d_2.a_2();
        s_2.a("https://api.example/backend/graphql", "serverUrl == null");
        // HttpUrl.parse returns null for a string it cannot parse, which the serverUrl check below
        // would then reject.
        apolloBuilder.b = HttpUrl.parse("https://api.example/backend/graphql");
        OkHttpClient client = httpBuilder.build();
        s_2.a(client, "okHttpClient is null");
        s_2.a(client, "factory == null");
        apolloBuilder.a = client;
        s_2.a(apolloBuilder.b, "serverUrl is null");
        i5.c_2 logger = new i5.c_2(null);
        Call.Factory configuredFactory = apolloBuilder.a;
        Call.Factory factory = configuredFactory == null ? new OkHttpClient() : configuredFactory;
        // No core threads, an unbounded maximum and a direct hand-off queue: each task runs on an
        // idle thread or a new one, and idle threads end after 60 seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue(), new f5.c_2(apolloBuilder));
        g5.r_2 scalarAdapters = new g5.r_2(Collections.unmodifiableMap(apolloBuilder.g));
        l5.a_2 store = l5.a_2.a;
        w5.c_2 subscriptionManager = apolloBuilder.j;
        i5.i_2<z5.d_2.b_2> transportFactory = apolloBuilder.k;
        // A subscription manager is only built when a transport factory is present.
        if (transportFactory.e()) {
            f5.b_2 responseNormalizer = new f5.b_2(apolloBuilder, store);
            subscriptionManager = new w5.b_2(scalarAdapters, transportFactory.d(), apolloBuilder.l, executor, apolloBuilder.m,
                    responseNormalizer, false);
        }
        s5.a_2 interceptorFactory = new s5.a_2();
        // The client receives the URL, call factory, store, adapters and executor assembled above,
        // plus the builder's two interceptor lists wrapped as read-only views.
        return new f5.d_2(apolloBuilder.b, factory, null, store, scalarAdapters, executor, apolloBuilder.d, apolloBuilder.e,
                apolloBuilder.f, logger, Collections.unmodifiableList(apolloBuilder.h),
                Collections.unmodifiableList(apolloBuilder.i), null, false, subscriptionManager, false, false, false,
                interceptorFactory);
    }
}
