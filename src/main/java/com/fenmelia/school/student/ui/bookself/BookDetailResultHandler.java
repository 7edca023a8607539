/*
 * Handles results and clicks for the book detail screen through one Function1, with the type field
 * choosing the branch. Types 0 to 4 take a result state and pass it to parseState with handlers of
 * this same class. Type 0 uses 12 and 13 for the BookDetailResponse, 1 uses 10 and 11 for joining,
 * 2 uses 6 and 7 for sale info, and 3 and 4 supply only the success handlers 8 and 9. The success
 * handlers write into the activity's view model, binding and popups, and the error handlers show
 * the exception's message in a toast.
 */
package com.fenmelia.school.student.ui.bookself;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.data.model.bean.BookDetailByCodeResponse;
import com.fenmelia.school.student.data.model.bean.BookDetailResponse;
import com.fenmelia.school.student.data.model.bean.SaleBookResponse;
import com.fenmelia.school.student.databinding.ActivityBookDetailBinding;
import com.fenmelia.school.student.ui.pop.ExchangeBookSelfPop;
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import me.hgj.jetpackmvvm.network.AppException;

/**
 * Each instance is bound to one activity and one type, and the argument is cast unchecked, so
 * whatever invokes it must pass the object that its type's branch expects or a ClassCastException
 * follows.
 */
public final class BookDetailResultHandler implements Function1 {

    @Override
    public final Object invoke(final Object it) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Any type not listed here, including 13, reaches the default branch and is treated as an
        // AppException.
        switch (type) {
            case 0: {
                app.result.Result2 resultState = (app.result.Result2) it;
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(activity, resultState, new BookDetailResultHandler(activity, 12),
                        new BookDetailResultHandler(activity, 13));
                return unit;
            }
            case 1: {
                app.result.Result2 resultState = (app.result.Result2) it;
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(activity, resultState, new BookDetailResultHandler(activity, 10),
                        new BookDetailResultHandler(activity, 11));
                return unit;
            }
            case 2: {
                app.result.Result2 resultState = (app.result.Result2) it;
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(activity, resultState, new BookDetailResultHandler(activity, 6),
                        new BookDetailResultHandler(activity, 7));
                return unit;
            }
            case 3: {
                app.result.Result2 resultState = (app.result.Result2) it;
                // No error handler is passed, so a failed code lookup runs no handler of this
                // class.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(activity, resultState, new BookDetailResultHandler(activity, 8), null);
                return unit;
            }
            case 4: {
                app.result.Result2 resultState = (app.result.Result2) it;
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(activity, resultState, new BookDetailResultHandler(activity, 9), null);
                return unit;
            }
            case 5: {
                // Type 5 receives the toolbar, does not use it, and just finishes the activity.
                Toolbar toolbar = (Toolbar) it;
                activity.finish();
                return unit;
            }
            case 6: {
                SaleBookResponse saleInfo = (SaleBookResponse) it;
                // A null sale result leaves the price, the cover and the view model untouched.
                if (saleInfo != null) {
                    Double salePrice = saleInfo.getPrice();
                    // A missing price or mall price counts as 0.0, so when both are missing they
                    // compare equal and the price line is hidden; 19.90 against 19.90 also hides
                    // it, while 19.90 against 29.90 shows it.
                    double price = salePrice != null ? salePrice.doubleValue() : 0.0;
                    Double mallPrice = saleInfo.getMallPrice();

                    /* 若商城价和售价一致，原价不展示 */
                    if (Math.abs(price - (mallPrice != null ? mallPrice.doubleValue() : 0.0)) < 1.0E-6) {
                        ((ActivityBookDetailBinding) activity.getBinding()).tvBookPrice.setVisibility(8);
                    } else {
                        ((ActivityBookDetailBinding) activity.getBinding()).tvBookPrice.setVisibility(0);
                    }

                    // 将售价添加删除线
                    Number priceNumber = saleInfo.getPrice();
                    // The text is replaced only when a price exists; otherwise the view keeps its
                    // earlier text.
                    if (priceNumber != null) {
                        // A price of 12.5 gives ¥12.50; the one-element copy only builds the
                        // varargs array for format.
                        String formatted = String.format("¥%.2f",
                                Arrays.copyOf(new Object[]{Double.valueOf(priceNumber.doubleValue())}, 1));
                        String originalPriceStr = formatted;
                        SpannableString spanString = new SpannableString(originalPriceStr);
                        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                        // The span covers index 0 through the full length, so the whole string,
                        // currency sign included, is struck through.
                        spanString.setSpan(strikethroughSpan, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((ActivityBookDetailBinding) activity.getBinding()).tvBookPrice.setText(spanString);
                    }

                    ((BookDetailViewModel) activity.getMViewModel()).saleBookGetResult.setValue(saleInfo);

                    // 使用 Glide 加载封面图片
                    Glide.with(activity).load(saleInfo.getCover()).centerCrop().placeholder(R.mipmap.icon_book_default)
                            .error(R.mipmap.icon_book_default).into(((ActivityBookDetailBinding) activity.getBinding()).ivBookCover);
                    ((ActivityBookDetailBinding) activity.getBinding()).invalidateAll();
                }

                return unit;
            }
            case 7: {
                AppException errorState = (AppException) it;
                activity.showToast("获取销售信息失败: " + errorState.getErrorMsg());
                return unit;
            }
            case 8: {
                BookDetailByCodeResponse detail = (BookDetailByCodeResponse) it;
                if (detail != null) {
                    // Any open add-book popup is dismissed before the exchange popup is built, so
                    // the two are not shown together.
                    BottomPopupView addBookPop = activity.addBookPop;
                    if (addBookPop != null) {
                        addBookPop.dismiss();
                    }
                    // A new popup is built for each lookup result and stored on the activity,
                    // replacing any earlier reference; the type 9 handler later dismisses
                    // whichever popup this field holds.
                    ExchangeBookSelfPop popup = new ExchangeBookSelfPop(activity);
                    popup.confirmListener = new ExchangeBookConfirmListener(activity);
                    activity.exchangeBookPop = popup;
                    // The popup options are set one field at a time: the popup closes on back
                    // press, on an outside touch and on auto-dismiss, has a shadow but no blur,
                    // slides up from the bottom, moves up with the keyboard and is not destroyed
                    // on dismiss.
                    com.lxj.xpopup.core.PopupInfo builder = new com.lxj.xpopup.core.PopupInfo();
                    Boolean trueValue = Boolean.TRUE;
                    builder.dismissOnBackPressed = trueValue;
                    builder.dismissOnTouchOutside = trueValue;
                    builder.autoDismiss = trueValue;
                    builder.hasShadowBg = trueValue;
                    Boolean falseValue = Boolean.FALSE;
                    builder.hasBlurBg = falseValue;
                    builder.atView = null;
                    builder.customAnimator = null;
                    builder.autoOpenSoftInput = falseValue;
                    builder.popupPosition = null;
                    builder.hasStatusBarShadow = falseValue;
                    builder.hasStatusBar = trueValue;
                    builder.hasNavigationBar = trueValue;
                    builder.navigationBarColor = 0;
                    builder.moveUpToKeyboard = trueValue;
                    builder.isLightNavigationBar = false;
                    builder.isClickThrough = falseValue;
                    builder.viewMode = false;
                    builder.destroyOnDismiss = falseValue;
                    builder.popupAnimation = PopupAnimation.TranslateFromBottom;
                    popup.popupInfo = builder;
                    popup.show();
                    // The detail is set after show, through the activity field, and only while
                    // that field is still set.
                    ExchangeBookSelfPop exchangeBookPop = activity.exchangeBookPop;
                    if (exchangeBookPop != null) {
                        exchangeBookPop.setBookDetail(detail);
                    }
                }

                return unit;
            }
            case 9: {
                Integer result = (Integer) it;
                u1.ContextExt.toast(activity, "兑换成功");
                // The success toast shows even when no exchange popup is stored; only the dismiss
                // depends on one.
                BottomPopupView exchangeBookPop = activity.exchangeBookPop;
                if (exchangeBookPop != null) {
                    exchangeBookPop.dismiss();
                } else {
                    unit = null;
                }
                return unit;
            }
            case 10: {
                // The integer result is not used; the branch only shows a toast.
                Integer result = (Integer) it;
                u1.ContextExt.toast(activity, "加入成功");
                return unit;
            }
            case 11: {
                AppException error = (AppException) it;
                activity.showToast("加入失败: " + error.getErrorMsg());
                return unit;
            }
            case 12: {
                BookDetailResponse bookDetail = (BookDetailResponse) it;
                // A null detail is only logged as a warning, and the view model keeps its previous
                // value.
                if (bookDetail != null) {
                    Log.d("BookDetailActivity", "BookDetail received: " + bookDetail);
                    ((BookDetailViewModel) activity.getMViewModel()).bookDetail.setValue(bookDetail);
                    ((ActivityBookDetailBinding) activity.getBinding()).invalidateAll();
                } else {
                    Log.w("BookDetailActivity", "BookDetail is null");
                }

                return unit;
            }
            // Error path for the book detail load: the message is both logged and shown as a
            // toast.
            default: {
                AppException error = (AppException) it;
                Log.e("BookDetailActivity", "获取图书详情失败: " + error.getErrorMsg());
                activity.showToast("获取图书详情失败: " + error.getErrorMsg());
                return unit;
            }
        }
    }

    public BookDetailResultHandler(BookDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public final int type;
    public final BookDetailActivity activity;

}
