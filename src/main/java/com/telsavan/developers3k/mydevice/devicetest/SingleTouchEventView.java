package com.telsavan.developers3k.mydevice.devicetest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.telsavan.developers3k.mydevice.R;

/**
 * Draws touch input into a single Path. The path is never reset, so each new touch adds to the
 * earlier strokes.
 */
public class SingleTouchEventView extends View {

    public final Paint paint;//Object of Paint that describes the colors and styles for the Path.
    public final Path path; //Path to be drawn

    public SingleTouchEventView(Context context, AttributeSet attrs) {
        super(context,attrs);
        paint  = new Paint();//Object Paint initialization
        path   = new Path();//Object Path initialization
        //Path display parameters
        paint.setAntiAlias(true);                //Setting the Drawing Anti-aliasing
        paint.setStrokeWidth(6f);                //Setting the line thickness
        paint.setColor(getContext().getColor(R.color.colorTheme)); //Line color setting
        paint.setStyle(Paint.Style.STROKE);      //Line Style Settings
        paint.setStrokeJoin(Paint.Join.ROUND);   //Line join settings
    }
    /**
     * Renders every stroke added so far.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float eventX = event.getX();//the coordinates of the point at which the press
        float eventY = event.getY();
        // getAction() keeps the pointer index bits, so secondary-pointer actions fall to default
        // and are not consumed.
        switch (event.getAction()) { //Handling event
            case MotionEvent.ACTION_DOWN: //Start Draw
                //Move to the point where the user tapped
                path.moveTo(eventX, eventY); //We are starting to draw the path from the point in which the user tapped.
                //Add touch tracker
                VelocityTracker mVelocity = VelocityTracker.obtain();//Acquire the VelocityTracker to track the pointer movement
                mVelocity.addMovement(event);
                mVelocity.recycle();
                // Returning true on down is what makes the view receive the following move and up
                // events. moveTo starts a new sub-path, so a new touch is not joined to the
                // previous stroke.
                return true;
            case MotionEvent.ACTION_MOVE: //The continuation of the rendering
                //Draw a line to a point on the move
                path.lineTo(eventX, eventY);
                break;
            case MotionEvent.ACTION_UP: //Finger lifted: nothing to add to the path
                break;
            default:
                return false;
        }
        invalidate(); //We determine that the view should be redrawn
        return true;
    }
}
