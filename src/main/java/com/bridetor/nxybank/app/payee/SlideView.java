/*
 * A horizontal row that can be dragged left to reveal up to slideRange pixels past its content,
 * then snaps fully open or shut. Touch events reach it through handleTouch together with the row's
 * AccountItem. Moves scroll the view directly, and a release starts a Scroller animation that
 * computeScroll advances frame by frame. An optional OnSlideListener hears 1 on touch-down and 2
 * or 0 when the row settles open or shut. A release that counts as a tap, in an activity started
 * with extras, returns the item's details as the activity result and finishes that activity.
 */
package com.bridetor.nxybank.app.payee;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.bridetor.nxybank.BankIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.logging.Logger;

public class SlideView extends LinearLayout {

    /**
     * Maximum scroll, written here in dp and converted to pixels once in init; scrollX is kept
     * between 0 and this value.
     */
    private int slideRange = 150;
    private LinearLayout contentLayout;
    private Context context;

    private Scroller scroller;

    private OnSlideListener slideListener;

    /**
     * Previous touch position, updated after every event so that each move is measured from the
     * last one.
     */
    private int lastX = 0;
    private int lastY = 0;
    /**
     * Per-gesture counts, reset on touch-down. moveCount collects moves judged tap-like and
     * dragMoveCount moves judged drags, and comparing them on release decides whether the gesture
     * was a tap.
     */
    private int moveCount = 0;
    private int dragMoveCount = 0;


    public SlideView(Context paramContext) {
        super(paramContext);
        this.context = paramContext;
        init();
    }

    public SlideView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        this.context = paramContext;
        init();
    }

    private void init() {
        this.scroller = new Scroller(this.context);
        setOrientation(LinearLayout.HORIZONTAL);
        // Inflates the merge layout into this view, so view_content must exist in it for the
        // findViewById below.
        inflate(this.context, LayoutIds.payee_slide_view_merge, this);
        this.contentLayout = ((LinearLayout) findViewById(ViewIds.view_content));
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. For example, 150 dp becomes 450 px on a density-3
        // screen, and every later scroll limit uses the pixel value.
        this.slideRange = Math.round(TypedValue.applyDimension(1, this.slideRange, getResources().getDisplayMetrics()));
    }

    public void setButtonText(CharSequence paramCharSequence) {

    }

    public void setContentView(View paramView) {
        // Content views are added into the inner content layout, not directly into this row.
        this.contentLayout.addView(paramView);
    }

    public void shrink() {
        Logger.error("SlideView", "shrink");

        // Animates back to 0 only when the row is scrolled; a closed row is left alone.
        if (getScrollX() != 0) {

            Logger.error("SlideView", "shrink-001");

            smoothScrollTo(0, 0);
        }
    }

    void smoothScrollTo(int destX, int destY) {
        Logger.error("SlideView", "smoothScrollTo");

        int scrollX = getScrollX();
        int delta = destX - scrollX;
        // The duration is three milliseconds per pixel. Closing from 300 px gives a delta of -300
        // and a 900 ms animation, and a zero delta gives a zero-length animation.
        this.scroller.startScroll(scrollX, 0, delta, 0, 3 * Math.abs(delta));

        // invalidate triggers a redraw, which calls computeScroll to step the Scroller; without it
        // the animation would not advance.
        invalidate();
    }

    /**
     * The context must be an Activity, since a tap casts it to one. scrollX is read before this
     * event moves anything, so the release test below uses the position left by the last move.
     */
    public void handleTouch(MotionEvent event, AccountItem item, Context context) {

        int x = (int) event.getX();
        int y = (int) event.getY();
        int scrollX = getScrollX();

        Logger.error("SlideView", "x=" + x + "  y=" + y);

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                Logger.error("SlideView", "MotionEvent.ACTION_DOWN");
                moveCount = 0;
                dragMoveCount = 0;

                // Stops any running snap animation so the finger takes over from the current
                // position.
                if (!this.scroller.isFinished()) {
                    Logger.error("SlideView", "MotionEvent.ACTION_DOWN-001");
                    this.scroller.abortAnimation();
                }

                if (this.slideListener != null) {
                    Logger.error("SlideView", "MotionEvent.ACTION_DOWN-002");
                    this.slideListener.onSlide(this, 1);
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // lastX and lastY hold the previous event's point, so the first move is measured
                // from the touch-down point.
                int deltaX = x - lastX;
                int deltaY = y - lastY;
                Logger.error("SlideView", "MotionEvent.ACTION_MOVE");
                Logger.debug("devuser", "-------------------------Math.abs(deltaX) ： " + Math.abs(deltaX));
                Logger.debug("devuser", "-------------------------Math.abs(deltaY) * TAN ： " + 2 * Math.abs(deltaY));

                // Mostly vertical moves are counted to tell a tap from a scroll; they do not slide the item
                if (Math.abs(deltaX) < Math.abs(deltaY) * 2) {
                    Logger.error("SlideView", "MotionEvent.ACTION_MOVE-001");
                    Logger.debug("devuser", "-------------------------MOVE-001");

                    // With deltaX 1 and deltaY 3, 1 is less than 6 and the gap is 5, so the move
                    // counts as a drag. With deltaX 5 and deltaY 3 the gap is 1, so it counts as
                    // tap-like.
                    if (Math.abs(Math.abs(deltaX) - Math.abs(deltaY) * 2) >= 4) {

                        dragMoveCount++;

                    } else {

                        moveCount++;

                    }

                    break;
                } else if (Math.abs(deltaX) == Math.abs(deltaY) * 2) {
                    Logger.debug("devuser", "-------------------------MOVE-003");

                    // A move exactly twice as wide as it is tall counts as tap-like and, unlike
                    // the steeper cases, still scrolls the row.
                    moveCount++;

                } else if (Math.abs(deltaX) - Math.abs(deltaY) * 2 >= 4) {

                    // A clearly horizontal move is a drag, not a tap.
                    dragMoveCount++;

                }

                // Moving the finger left gives a negative deltaX and a larger scroll: from 0, a
                // deltaX of -30 gives 30. Moves past either end are clamped to 0 or slideRange.
                // Horizontal moves with a gap of 1 to 3 pixels scroll without changing either
                // count.
                int newScrollX = scrollX - deltaX;

                if (deltaX != 0) {

                    Logger.error("SlideView", "MotionEvent.ACTION_MOVE-002");

                    if (newScrollX < 0) {
                        newScrollX = 0;
                    } else if (newScrollX > this.slideRange) {
                        Logger.error("SlideView", "MotionEvent.ACTION_MOVE-003");
                        newScrollX = this.slideRange;
                    }
                    scrollTo(newScrollX, 0);
                }

                break;

            case MotionEvent.ACTION_UP:

                Logger.error("SlideView", "MotionEvent.ACTION_UP");

                int newScrollX1 = 0;
                // Snaps open only past three quarters of slideRange. With 450 px the line is
                // 337.5, so 340 opens to 450 and 300 closes to 0.
                if (scrollX - this.slideRange * 0.75 > 0.0D) {

                    Logger.error("SlideView", "MotionEvent.ACTION_UP-001");

                    newScrollX1 = this.slideRange;
                }

                smoothScrollTo(newScrollX1, 0);

                if (this.slideListener != null) {
                    Logger.error("SlideView", "MotionEvent.ACTION_UP-002");

                    // Reports 2 when the row settles open and 0 when it settles shut.
                    this.slideListener.onSlide(this, newScrollX1 == 0 ? 0 : 2);
                }

                // A gesture with no moves, or with at least as many tap-like moves as drag moves,
                // counts as a tap.
                if (moveCount >= dragMoveCount) {

                    moveCount = 0;
                    dragMoveCount = 0;

                    Intent intent = ((Activity) context).getIntent();

                    // Only an activity launched with extras returns a result; otherwise a tap does
                    // nothing beyond the snap.
                    if (intent.getExtras() != null) {

                        intent.getStringExtra("recAccountOpenBank");

                        intent.putExtra("recAccount", item.account.toString());
                        intent.putExtra("recAccountName", item.accountName.toString());
                        intent.putExtra("recAccountCurrency", item.currency.toString());
                        intent.putExtra("recAccountOpenBank", item.openBank.toString());
                        intent.putExtra("recAlias", item.alias.toString());
                        // recBankType is first copied from the item, then replaced by "3" when
                        // unionBankNo matches any entry in either of the two bank-number resource
                        // arrays.
                        intent.putExtra("recBankType", item.bankType.toString());

                        for (int i = 0; i < getResources().getStringArray(BankIds.KHKHXinYongSheBankNo).length; i++) {

                            if (item.unionBankNo.toString().equals(getResources().getStringArray(BankIds.KHKHXinYongSheBankNo)[i])) {

                                intent.putExtra("recBankType", "3");

                            }

                        }
                        for (int i = 0; i < getResources().getStringArray(BankIds.KHKHNongShangHangBankNo).length; i++) {

                            if (item.unionBankNo.toString().equals(getResources().getStringArray(BankIds.KHKHNongShangHangBankNo)[i])) {

                                intent.putExtra("recBankType", "3");

                            }

                        }
                        intent.putExtra("unionBankNo", item.unionBankNo.toString());
                        intent.putExtra("accCorpFlag", item.corpFlag.toString());
                        ((Activity) context).setResult(Activity.RESULT_OK, intent);
                        ((Activity) context).finish();
                    }
                }

                break;
        }

        lastX = x;
        lastY = y;
    }

    @Override
    public void computeScroll() {

        Logger.error("SlideView", "computeScroll");

        // computeScrollOffset returns false once the animation ends, which stops the
        // postInvalidate loop.
        if (this.scroller.computeScrollOffset()) {

            Logger.error("SlideView", "computeScroll-001");

            scrollTo(this.scroller.getCurrX(), this.scroller.getCurrY());
            postInvalidate();
        }
    }

    public void setOnSlideListener(OnSlideListener paramOnSlideListener) {
        this.slideListener = paramOnSlideListener;
    }
}
