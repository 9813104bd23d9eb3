// Stand-in for com.shuhart.stepview (not served): a row of steps, circles joined by a line with
// the done ones filled; it keeps the current step.
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StepView extends View {
  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private int mStepsNumber;

  private int mCurrentStep;

  public StepView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setStepsNumber(int stepsNumber) {
    mStepsNumber = stepsNumber;
    go(mCurrentStep, false);
  }

  /**
   * Moves to step, kept within 0 and the last step. The steps are redrawn at once, animate or not.
   */
  public void go(int step, boolean animate) {
    mCurrentStep = Math.max(0, Math.min(step, mStepsNumber - 1));
    invalidate();
  }

  public int getCurrentStep() {
    return mCurrentStep;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = (int) (24 * getResources().getDisplayMetrics().density);
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float radius = getHeight() / 2f;
    float stroke = radius / 4;
    float gap = mStepsNumber > 1 ? (getWidth() - 2 * radius) / (mStepsNumber - 1) : 0;
    mPaint.setStrokeWidth(stroke);
    for (int i = 0; i < mStepsNumber; i++) {
      float x = radius + i * gap;
      mPaint.setColor(i <= mCurrentStep ? Color.rgb(0, 150, 136) : Color.LTGRAY);
      if (i > 0) {
        canvas.drawLine(x - gap + radius, radius, x - radius, radius, mPaint);
      }
      mPaint.setStyle(i < mCurrentStep ? Paint.Style.FILL : Paint.Style.STROKE);
      canvas.drawCircle(x, radius, radius - stroke, mPaint);
    }
  }
}
