/*
 * Fetches goods detail images and shop data for a detail view, by one of two routes chosen by an
 * int type. Type 1 calls the Api on the io scheduler and hands the view the response re-serialized
 * to a JSON string with Gson. Types 2 and 3 download the page at the given URL with Jsoup on a new
 * plain thread and hand the view that page's HTML. getGoodsInfoImages and getGoodsInfoShop always
 * go through the Api and pass the typed bean straight to the view, and no method here checks
 * success before calling the view.
 */
package com.garverex.hxsh.view.a_presenter;

import com.google.gson.Gson;
import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetGoodsInfoImagesBean;
import com.garverex.hxsh.bean.GetGoodsInfoImgsBean;
import com.garverex.hxsh.bean.GetGoodsInfoShopBean;
import com.garverex.hxsh.bean.GetGoodsShopBean;
import com.garverex.hxsh.view.a_contract.DetailOpContract;

import java.io.IOException;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DetailOpPresenter extends RxPresenter<DetailOpContract.View> implements DetailOpContract.Presenter<DetailOpContract.View> {

    /**
     * Injected once through the constructor and shared by the Api-based branches of all four
     * methods.
     */
    private Api api;

    @Inject
    public DetailOpPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getGoodsInfoImgs(String imgUrl, int type) {
        // Any type other than 1, 2 or 3 does nothing: no request, no thread and no view call. For
        // example, type 1 yields showgetGoodsInfoImgs with JSON text and type 3 yields it with
        // HTML, so the view gets a String either way. The single | in the else-if evaluates both
        // comparisons, which gives the same result as || here.
        if (type ==1){
            Subscription rxSubscription = api.getGoodsInfoImgs(imgUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<GetGoodsInfoImgsBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(GetGoodsInfoImgsBean data) {
                            // A new Gson is built for each result, and the bean becomes JSON text,
                            // the same String type the HTML branch passes to this view method.
                            Gson gson = new Gson();
                            mView.showgetGoodsInfoImgs(gson.toJson(data));
                        }
                    });
            // Only this Api branch registers a subscription; the thread started for types 2 and 3
            // is never passed to addSubscrebe.
            addSubscrebe(rxSubscription);
        }else if (type ==2|type ==3){
            // fetch the page HTML directly on a background thread
            new Thread() {
                @Override
                public void run() {
                    try {
                        // The timeout is 60 * 1000 = 60000 ms, so one minute. The whole document
                        // is passed as HTML text, on the main thread, to a view still attached.
                        Document doc = Jsoup.connect(imgUrl)
                                .timeout(60 * 1000)
                                .get();
                        // Document.toString gives the parsed page rendered back as HTML, not the
                        // exact bytes that were received.
                        String html = doc.toString();
                        // A fresh main-thread worker is created for this single task, so the view
                        // call runs on the main thread just as the Api branch's results do.
                        AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                            if (mView != null)
                                mView.showgetGoodsInfoImgs(html);
                        });
                    } catch (IOException e) {
                        // Only IOException is caught; its stack trace is printed and the view
                        // receives nothing.
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    @Override
    public void getGoodsInfoImages(String imgUrl, int isTmall) {
        // isTmall is forwarded unchanged with the URL, and the returned bean goes to
        // showgetGoodsInfoImages without a success check.
        Subscription rxSubscription = api.getGoodsInfoImages(imgUrl,isTmall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetGoodsInfoImagesBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetGoodsInfoImagesBean data) {
                        mView.showgetGoodsInfoImages(data);
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getGoodsShop(String shopUrl, int type) {
        // Same dispatch as getGoodsInfoImgs: type 1 through the Api as JSON text, 2 or 3 as HTML
        // fetched from shopUrl, and anything else ignored.
        if (type ==1){
            Subscription rxSubscription = api.getGoodsShop(shopUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<GetGoodsShopBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(GetGoodsShopBean data) {
                            Gson gson = new Gson();
                            mView.showgetGoodsShop(gson.toJson(data));
                        }
                    });
            addSubscrebe(rxSubscription);
        }else if (type ==2|type ==3){
            // fetch the page HTML directly on a background thread
            new Thread() {
                @Override
                public void run() {
                    try {
                        // Same one-minute timeout and hand-over as the image page. On IOException
                        // no result is delivered.
                        Document doc = Jsoup.connect(shopUrl)
                                .timeout(60 * 1000)
                                .get();
                        String html = doc.toString();
                        AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                            if (mView != null)
                                mView.showgetGoodsShop(html);
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    @Override
    public void getGoodsInfoShop(String shopJson, int isTmall) {
        // shopJson is sent as-is together with isTmall, and the bean from the response is passed
        // to showgetGoodsInfoShop on the main thread.
        Subscription rxSubscription = api.getGoodsInfoShop(shopJson,isTmall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetGoodsInfoShopBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetGoodsInfoShopBean data) {
                        mView.showgetGoodsInfoShop(data);
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
