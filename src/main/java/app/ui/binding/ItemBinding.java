/*
 * Acts as three holders, chosen by kind. The view constructors (kinds 0-7) drop a layout's views
 * into the generic Object slots, and getRoot hands back primaryView as that layout's top view.
 * Kind 9 copies a Session into the slots, and build turns the slots back into a Session after
 * checking the required ones. Kind 8 keeps chart transforms: updateMatrix and resetMatrix set the
 * value and offset matrices, then mapPoint, mapPoints2 and transformPath send values to pixels
 * through the value, bounds and offset matrices in turn, and invertPoint runs that chain
 * backwards.
 */
package app.ui.binding;

import android.graphics.Matrix;
import android.graphics.Path;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import crashreport.Session;
import crashreport.SessionApp;
import crashreport.SessionData;
import crashreport.SessionDevice;
import crashreport.SessionEvents;
import crashreport.SessionOs;
import crashreport.SessionUser;

import de.hdodenhof.circleimageview.CircleImageView;

import chart.MatrixBounds;
import chart.PointF;

/**
 * Shared holder whose slots depend on {@code kind}: kinds 0-7 hold the views of a layout,
 * kind 8 holds the matrices and buffers for mapping chart values to pixels,
 * kind 9 holds the values of a session.
 */
public final class ItemBinding {


    public Object primaryView;

    public Object secondaryView;

    public Object imageMatrix;

    public Object pointBuffer;

    public Object bounds;

    public Object footer;

    public Object flag;

    public Object extraView;

    public Object scratchMatrix;

    public Object header;

    /**
     * Nothing checks kind against the slots' contents, so callers must read each slot with its
     * kind's type; getRoot on kind 8 and build on a view kind both fail at their casts.
     */
    public int kind;

    public Object tertiaryView;

    /** Kind 5 (a visit row, layout_ex_farmer_visit_items): its purposes list, as scratchMatrix. */
    public Object recPurposes;

    /**
     * Leaves every slot null, so calling build right away throws IllegalStateException; fill the
     * slots first.
     */
    public ItemBinding(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a session from the collected values; throws if a required value is missing.
     */
    public Session build() {
        // missing collects the names of required slots that are null. It starts as " generator" or
        // as empty, the identifier check appends with concat, and the later checks pass it to
        // m1_2.m together with the next name.
        String missing;
        if (this.primaryView == null) {
            missing = " generator";
        } else {
            missing = "";
        }
        if (this.imageMatrix == null) {
            missing = missing.concat(" identifier");
        }
        if (this.bounds == null) {
            missing = com.google.android.gms.internal.measurement.m1_2.m(missing, " startedAt");
        }
        if (this.flag == null) {
            missing = com.google.android.gms.internal.measurement.m1_2.m(missing, " crashed");
        }
        if (this.secondaryView == null) {
            missing = com.google.android.gms.internal.measurement.m1_2.m(missing, " app");
        }
        if (this.header == null) {
            missing = com.google.android.gms.internal.measurement.m1_2.m(missing, " generatorType");
        }
        // Example: with only imageMatrix null, missing is " identifier" and the message reads
        // "Missing required properties: identifier".
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // Slots pair with Session fields just as the SessionData constructor reads them.
        // tertiaryView (endedAt), extraView (user), scratchMatrix (os), pointBuffer (device) and
        // footer (events) may stay null. Each slot is cast to its field's type, so a value of
        // another type throws ClassCastException.
        return new Session((String) this.primaryView, (String) this.imageMatrix, (Long) this.bounds,
                (Long) this.tertiaryView, (Boolean) this.flag, (SessionApp) this.secondaryView,
                (SessionUser) this.extraView, (SessionOs) this.scratchMatrix, (SessionDevice) this.pointBuffer,
                (SessionEvents) this.footer, (Integer) this.header);
    }

    public ItemBinding(ConstraintLayout root,
                       ImageView chef,
                       ImageButton imgChatBack,
                       ConstraintLayout constraintLayout,
                       TextView txt1,
                       ConstraintLayout constraintLayout3,
                       TextView message,
                       TextView date,
                       TextView time,
                       TextView txtMessageDate,
                       TextView seen) {
        this.kind = 6;
        this.primaryView = root;
        this.secondaryView = chef;
        this.tertiaryView = imgChatBack;
        this.imageMatrix = constraintLayout;
        this.pointBuffer = txt1;
        this.bounds = constraintLayout3;
        this.footer = message;
        this.flag = date;
        this.extraView = time;
        this.scratchMatrix = txtMessageDate;
        this.header = seen;
    }

    public ItemBinding(ConstraintLayout root,
                       ImageView chef,
                       ImageView constraintLayout,
                       ImageView constraintLayout3,
                       ImageView message,
                       TextView date,
                       TextView time,
                       TextView txtMessageDate,
                       TextView seen,
                       TextView textView56,
                       TextView textView57) {
        this.kind = 7;
        this.primaryView = root;
        this.secondaryView = chef;
        this.extraView = constraintLayout;
        this.imageMatrix = constraintLayout3;
        this.bounds = message;
        this.pointBuffer = date;
        this.footer = time;
        this.tertiaryView = txtMessageDate;
        this.flag = seen;
        this.scratchMatrix = textView56;
        this.header = textView57;
    }

    /**
     * Kind 1 layout: the first parameter is the top layout and goes into primaryView, while the
     * slot named header takes the Toolbar and scratchMatrix takes the RecyclerView.
     */
    public ItemBinding(ConstraintLayout header,
                       ImageView imgNotification,
                       ImageView imgNewChat,
                       TextView txtChefShop, TextView txtChefCounter,
                       TextView txtTitle, ImageView imgSearchChef,
                       RecyclerView rvChats, ImageView backgroundChat,
                       Toolbar toolbar, ImageView bottomDelivery) {
        this.kind = 1;
        this.primaryView = header;
        this.secondaryView = imgNotification;
        this.extraView = imgNewChat;
        this.pointBuffer = txtChefShop;
        this.footer = txtChefCounter;
        this.imageMatrix = txtTitle;
        this.bounds = imgSearchChef;
        this.scratchMatrix = rvChats;
        this.tertiaryView = backgroundChat;
        this.header = toolbar;
        this.flag = bottomDelivery;
    }

    public ItemBinding(ConstraintLayout rlayMain, ImageView imgNotification, ImageView imageCreateShop, CircleImageView txtChefShop, RecyclerView txtChefSubTitle, TextView txtChefTitle, TextView txtChefDescription, TextView chefName, TextView chefDescription, TextView txtRatings, View middleDivider) {
        this.kind = 5;
        this.primaryView = rlayMain;
        this.secondaryView = imgNotification;
        this.extraView = imageCreateShop;
        this.imageMatrix = txtChefShop;
        this.scratchMatrix = txtChefSubTitle;
        this.pointBuffer = txtChefTitle;
        this.footer = txtChefDescription;
        this.bounds = chefName;
        this.tertiaryView = chefDescription;
        this.flag = txtRatings;
        this.header = middleDivider;
        this.recPurposes = txtChefSubTitle;
    }

    public ItemBinding(ConstraintLayout llayInfo,
                       ImageView chef,
                       ConstraintLayout llayDisplayPromos,
                       View imageChef,
                       TextView shopStatus,
                       TextView topBarSubLable,
                       TextView topBarLable,
                       AutoCompleteTextView spinner,
                       TextView paymentSuccessfulLabel,
                       TextView textInfoPayment,
                       TextView tvTotalAmount) {
        this.kind = 4;
        this.primaryView = llayInfo;
        this.secondaryView = chef;
        this.imageMatrix = llayDisplayPromos;
        this.bounds = imageChef;
        this.pointBuffer = shopStatus;
        this.footer = topBarSubLable;
        this.tertiaryView = topBarLable;
        this.flag = spinner;
        this.extraView = paymentSuccessfulLabel;
        this.scratchMatrix = textInfoPayment;
        this.header = tvTotalAmount;
    }

    /**
     * Kind 3 layout: the two Guidelines sit in bounds and tertiaryView, the RatingBar in extraView
     * and the Toolbar in header.
     */
    public ItemBinding(ConstraintLayout root, TextView shopStatus, TextView llayChartDisplay, ConstraintLayout chartView, EditText editText, Guideline yAxis, Guideline xAxis, ImageView chef, RatingBar rbChart, TextView topbarTitle, Toolbar orderAnalysisTopbar) {
        this.kind = 3;
        this.primaryView = root;
        this.pointBuffer = shopStatus;
        this.footer = llayChartDisplay;
        this.imageMatrix = chartView;
        this.flag = editText;
        this.bounds = yAxis;
        this.tertiaryView = xAxis;
        this.secondaryView = chef;
        this.extraView = rbChart;
        this.scratchMatrix = topbarTitle;
        this.header = orderAnalysisTopbar;
    }

    public ItemBinding(ConstraintLayout llayLegend,
                       TextView rejoineds,
                       ConstraintLayout txtRejoined,
                       ImageView llayChef,
                       ImageView chef,
                       TextView chefBadge,
                       TextView label,
                       TextView chefProgress,
                       TextView chefRole,
                       TextView orderProgress,
                       TextView ppProgressText) {
        this.kind = 2;
        this.primaryView = llayLegend;
        this.pointBuffer = rejoineds;
        this.imageMatrix = txtRejoined;
        this.secondaryView = llayChef;
        this.extraView = chef;
        this.footer = chefBadge;
        this.bounds = label;
        this.tertiaryView = chefProgress;
        this.flag = chefRole;
        this.scratchMatrix = orderProgress;
        this.header = ppProgressText;
    }

    /**
     * Kind 0 layout: four ConstraintLayouts fill primaryView, imageMatrix, bounds and
     * tertiaryView, and the first of them, in primaryView, is the one getRoot returns.
     */
    public ItemBinding(ConstraintLayout chef,
                       ConstraintLayout view,
                       ConstraintLayout chatBottomOther, ConstraintLayout root,
                       EditText topbarImage, ImageView messageLabel, ImageView binding,
                       RecyclerView seen, TextView textView56, TextView textView57, Toolbar date) {
        this.kind = 0;
        this.primaryView = chef;
        this.imageMatrix = view;
        this.bounds = chatBottomOther;
        this.tertiaryView = root;
        this.flag = topbarImage;
        this.secondaryView = messageLabel;
        this.extraView = binding;
        this.scratchMatrix = seen;
        this.pointBuffer = textView56;
        this.footer = textView57;
        this.header = date;
    }

    /**
     * Kind 9: copies each Session field into the slot that build later reads it from. origin must
     * be a Session, or the cast throws ClassCastException.
     */
    public ItemBinding(SessionData origin) {
        this.kind = 9;
        final Session fromBean = (Session) origin;
        this.primaryView = fromBean.generator;
        this.imageMatrix = fromBean.identifier;
        this.bounds = fromBean.startedAt;
        this.tertiaryView = fromBean.endedAt;
        this.flag = fromBean.crashed;
        this.secondaryView = fromBean.app;
        this.extraView = fromBean.user;
        this.scratchMatrix = fromBean.os;
        this.pointBuffer = fromBean.device;
        this.footer = fromBean.events;
        this.header = fromBean.generatorType;
    }

    /**
     * Delegates to the SessionData constructor, giving the same kind 9 holder.
     */
    public ItemBinding(SessionData origin, int i) {
        this(origin);
    }

    /**
     * Kind 8: primaryView (value matrix), imageMatrix (offset matrix) and scratchMatrix start as
     * identity matrices. pointBuffer is the two-float buffer that mapPoint and invertPoint share,
     * and bounds keeps the caller's MatrixBounds, whose matrix and content rect are read on every
     * call.
     */
    public ItemBinding(final MatrixBounds bounds) {
        this.kind = 8;
        this.primaryView = new Matrix();
        this.imageMatrix = new Matrix();
        this.tertiaryView = new float[1];
        this.flag = new float[1];
        this.secondaryView = new float[1];
        this.extraView = new float[1];
        this.scratchMatrix = new Matrix();
        this.pointBuffer = new float[2];
        this.footer = new Matrix();
        this.header = new Matrix();
        this.bounds = bounds;
    }

    /**
     * Kinds 0-7 always put a ConstraintLayout in primaryView. Kind 8 holds a Matrix there, so the
     * cast throws ClassCastException, and an empty ItemBinding(int) returns null.
     */
    public ConstraintLayout getRoot() {
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) this.primaryView;
            case 1:
                return (ConstraintLayout) this.primaryView;
            case 2:
                return (ConstraintLayout) this.primaryView;
            case 3:
                return (ConstraintLayout) this.primaryView;
            case 4:
                return (ConstraintLayout) this.primaryView;
            case 5:
                return (ConstraintLayout) this.primaryView;
            case 6:
                return (ConstraintLayout) this.primaryView;
            default:
                return (ConstraintLayout) this.primaryView;
        }
    }

    /**
     * Undoes mapPoints2 in place by applying the inverses in reverse order: offset matrix, then
     * bounds matrix, then value matrix. When a matrix cannot be inverted, such as a value matrix
     * with a zero scale, Matrix.invert leaves the scratch matrix unchanged, so the previous
     * stage's inverse (or identity, at the first stage) is applied again.
     */
    public void invertMapPoints(final float[] pts) {
        final Matrix matrix = (Matrix) this.scratchMatrix;
        matrix.reset();
        ((Matrix) this.imageMatrix).invert(matrix);
        matrix.mapPoints(pts);
        ((MatrixBounds) this.bounds).matrix.invert(matrix);
        matrix.mapPoints(pts);
        ((Matrix) this.primaryView).invert(matrix);
        matrix.mapPoints(pts);
    }

    /**
     * pts holds x,y pairs mapped in place from values to pixels: value matrix first, then the
     * bounds matrix, then the offset matrix. transformPath uses the same order.
     */
    public void mapPoints2(final float[] pts) {
        ((Matrix) this.primaryView).mapPoints(pts);
        ((MatrixBounds) this.bounds).matrix.mapPoints(pts);
        ((Matrix) this.imageMatrix).mapPoints(pts);
    }

    /**
     * Writes into the shared pointBuffer and then copies the mapped pair into a PointF, so the
     * next call may reuse the buffer. Two calls running at once would overwrite each other's
     * coordinates.
     */
    public PointF mapPoint(final float x, final float y) {
        final float[] buffer = (float[]) this.pointBuffer;
        buffer[0] = x;
        buffer[1] = y;
        mapPoints2(buffer);
        final float[] buffer2 = (float[]) this.pointBuffer;
        return PointF.of(buffer2[0], buffer2[1]);
    }

    public void transformPath(final Path path) {
        path.transform((Matrix) this.primaryView);
        path.transform(((MatrixBounds) this.bounds).matrix);
        path.transform((Matrix) this.imageMatrix);
    }

    /**
     * Pixel-to-value counterpart of mapPoint: it uses the same shared buffer and writes the result
     * into the caller's outPoint.
     */
    public void invertPoint(final float x, final float y, final PointF outPoint) {
        ((float[]) this.pointBuffer)[0] = x;
        ((float[]) this.pointBuffer)[1] = y;
        invertMapPoints((float[]) this.pointBuffer);
        outPoint.x = ((float[]) this.pointBuffer)[0];
        outPoint.y = ((float[]) this.pointBuffer)[1];
    }

    /**
     * Translates by (-g_offset1, -g_offset0), so those values land at 0, then scales by the
     * content size over the spans w and h. Example: content width 800 and w 100 give scaleX 8, so
     * x 60 with g_offset1 10 becomes (60 - 10) * 8 = 400. The y scale is negated so that larger
     * values move up the screen.
     */
    public void updateMatrix(float g_offset1, float w, float h, final float g_offset0) {

        final float rw = ((MatrixBounds) this.bounds).contentRect.width();
        final float scaleX = rw / w;
        final float rh = ((MatrixBounds) this.bounds).contentRect.height();
        final float scaleY = rh / h;

        // A zero span gives an infinite scale (for example 800 / 0), which is replaced by 0. The
        // resulting matrix cannot be inverted in invertMapPoints.
        float g_scaleX = Float.isInfinite(scaleX) ? 0 : scaleX;
        float g_scaleY = Float.isInfinite(scaleY) ? 0 : scaleY;

        ((Matrix) this.primaryView).reset();
        ((Matrix) this.primaryView).postTranslate(-g_offset1, -g_offset0);
        ((Matrix) this.primaryView).postScale(g_scaleX, -g_scaleY);

    }

    /**
     * The y translation chartHeight - (chartHeight - bottom) equals contentRect.bottom; for
     * example, chartHeight 1000 and bottom 900 give 1000 - 100 = 900. With an identity bounds
     * matrix, value y 0 therefore lands on the content's bottom edge. A fresh Matrix is identity,
     * so without this call and updateMatrix, points pass only through the bounds matrix.
     */
    public void resetMatrix() {
        ((Matrix) this.imageMatrix).reset();
        (((Matrix) this.imageMatrix)).postTranslate(((MatrixBounds) this.bounds).contentRect.left,
                ((MatrixBounds) this.bounds).chartHeight - (((MatrixBounds) this.bounds).chartHeight - ((MatrixBounds) this.bounds).contentRect.bottom));
    }
}
