/*
 * Turns touches into a gesture path. Lines are drawn into a square bitmap of screen width, which
 * onDraw copies to the screen; on each move the committed segments are redrawn and a live line
 * follows the finger. The path is kept as a string of cell digits, adding any cell lying halfway
 * between two chosen cells. On finger up it is either compared with expectedPattern in verify mode
 * or handed to onPatternDrawn. The cells list is shared with PatternGridLayout, and enabled,
 * segments and pathBuilder are package-private so PatternClearTask can reset them.
 */
package com.zalmenia.gesture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatternPathView extends View {
	/**
	 * False while an error path is on show; touches are ignored until PatternClearTask sets it
	 * back to true.
	 */
	boolean enabled = true;
	private Paint paint;
	private Canvas bitmapCanvas;
	private Bitmap bitmap;
	List<GesturePoint> cells;
	private Map<String, GesturePoint> connections;
	private GesturePoint currentCell;
	private PatternListener listener;
	private int lastX;
	private int lastY;
	private boolean verifyMode;
	private String expectedPattern;
	List<Pair<GesturePoint, GesturePoint>> segments;
	StringBuilder pathBuilder;

	private int[] screenSize;

	public PatternPathView(Context context, List<GesturePoint> list,
			boolean checkMode, String expectedPattern, PatternListener listener) {
		super(context);
		
		screenSize = ScreenUtils.getScreenSize(context);
		// 4 is the value of Paint.DITHER_FLAG.
		paint = new Paint(4);
		bitmap = Bitmap.createBitmap(screenSize[0], screenSize[0],
				Bitmap.Config.ARGB_8888);
		bitmapCanvas = new Canvas();
		bitmapCanvas.setBitmap(bitmap);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(10F);
		paint.setColor(Color.rgb(70, 109, 150));
		paint.setAntiAlias(true);
		// cells must be assigned before initSkipTable, which looks cells up by id.
		cells = list;
		segments = new ArrayList<Pair<GesturePoint, GesturePoint>>();
		initSkipTable();
		this.listener = listener;
		verifyMode = checkMode;
		pathBuilder = new StringBuilder();
		this.expectedPattern = expectedPattern;
	}

	/**
	 * Linear search by cell id; returns null when no cell has that id.
	 */
	private GesturePoint findCellById(int i) {
		GesturePoint gesturePoint = null;
		for (GesturePoint gp : cells) {
			if (gp.getResId() == i) {
				gesturePoint = gp;
				break;
			}
		}
		return gesturePoint;
	}

	private GesturePoint findCellAt(int lastX, int lastY) {
		GesturePoint gesturePoint = null;
		for (GesturePoint gp : cells) {
			int leftX = gp.getLeftX();
			int rightX = gp.getRightX();
			// The bounds are half-open, so a point exactly on rightX or bottomY misses the cell,
			// and points in the inset gaps between cells return null.
			if (lastX < leftX || lastX >= rightX) {
				continue;
			}
			int topY = gp.getTopY();
			int bottomY = gp.getBottomY();
			if (lastY >= topY && lastY < bottomY) {
				gesturePoint = gp;
				break;
			}
		}
		return gesturePoint;
	}

	private GesturePoint findSkippedCell(GesturePoint cell1,
			GesturePoint cell2) {
		int id1 = cell1.getResId();
		int id2 = cell2.getResId();
		String s;
		// The key always puts the smaller id first, so moving 9 to 1 or 1 to 9 both look up "1,9"
		// and get cell 5; neighbours such as 1 and 2 have no key and give null.
		if (id1 < id2) {
			s = (new StringBuilder()).append(id1).append(",").append(id2)
					.toString();
		} else {
			s = (new StringBuilder()).append(id2).append(",").append(id1)
					.toString();
		}
		return connections.get(s);
	}

	// Maps each pair of cells on a straight line to the cell lying between them
	private void initSkipTable() {
		connections = new HashMap<String, GesturePoint>();

		connections.put("1,3", findCellById(2));
		connections.put("1,7", findCellById(4));
		connections.put("1,9", findCellById(5));
		connections.put("2,8", findCellById(5));
		connections.put("3,7", findCellById(5));
		connections.put("3,9", findCellById(6));
		connections.put("4,6", findCellById(5));
		connections.put("7,9", findCellById(8));
	}

	final void redrawPath() {
		// Clears the whole bitmap to transparent, then redraws only the committed segments, so the
		// previous live line to the finger disappears.
		bitmapCanvas.drawColor(0, android.graphics.PorterDuff.Mode.CLEAR);
		for (Pair<GesturePoint, GesturePoint> pair : segments) {
			float start_x = pair.first.getCenterX();
			float start_y = pair.first.getCenterY();
			float stop_x = pair.second.getCenterX();
			float stop_y = pair.second.getCenterY();
			bitmapCanvas.drawLine(start_x, start_y, stop_x, stop_y, paint);
		}
	}

	private void showErrorPath() {
		bitmapCanvas.drawColor(0, android.graphics.PorterDuff.Mode.CLEAR);
		// The paint keeps this colour until the next touch event sets it back. State 2 marks cells
		// as wrong; a one-cell path has no segments, so no cell changes state.
		paint.setColor(Color.rgb(151, 125, 100));
		for (Pair<GesturePoint, GesturePoint> pair : segments) {
			pair.first.setState(2);
			pair.second.setState(2);
			float start_x = pair.first.getCenterX();
			float start_y = pair.first.getCenterY();
			float stop_x = pair.second.getCenterX();
			float stop_y = pair.second.getCenterY();
			bitmapCanvas.drawLine(start_x, start_y, stop_x, stop_y, paint);
		}

		invalidate();
	}

	public void resetAfterDelay(long delay) {
		// A delay of 0 skips the error display, but the clear still runs later through the handler
		// rather than inline. The Handler binds to the calling thread's looper, so this must be
		// called from a thread that has one, such as the UI thread.
		if (delay > 0) {
			enabled = false;
			showErrorPath();
		}
		new Handler().postDelayed(new PatternClearTask(this), delay);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (enabled) {
			// Restores the normal line colour, which showErrorPath may have changed.
			paint.setColor(Color.rgb(70, 109, 150));
			switch (event.getAction()) {
			default:
				break;
			case MotionEvent.ACTION_DOWN:
				lastX = (int) event.getX();
				lastY = (int) event.getY();
				// A touch in a gap leaves currentCell null; the path can still begin at the first
				// cell a move reaches.
				currentCell = findCellAt(lastX, lastY);
				if (currentCell != null) {
					currentCell.setState(1);
					pathBuilder.append(currentCell.getResId());
				}
				invalidate();
				break;
			case MotionEvent.ACTION_MOVE:
				redrawPath();
				float currentX = event.getX();
				float currentY = event.getY();
				GesturePoint touchedCell = findCellAt((int) currentX,
						(int) currentY);
				if (currentCell == null && touchedCell == null) {
					break;
				}
				if (currentCell == null) {
					currentCell = touchedCell;
					currentCell.setState(1);
					pathBuilder.append(currentCell.getResId());
				}
				// When the finger is over no cell, the same cell, or a cell already selected
				// (state 1), only a live line to the finger is drawn, so a cell is never added
				// twice.
				if (touchedCell == null || currentCell.equals(touchedCell)
						|| 1 == touchedCell.getState()) {
					bitmapCanvas.drawLine(currentCell.getCenterX(),
							currentCell.getCenterY(), event.getX(),
							event.getY(), paint);
				} else {
					bitmapCanvas
							.drawLine(currentCell.getCenterX(),
									currentCell.getCenterY(),
									touchedCell.getCenterX(),
									touchedCell.getCenterY(), paint);
					touchedCell.setState(1);
					GesturePoint skipCell = findSkippedCell(currentCell,
							touchedCell);
					// A skipped middle cell is added first if it is not yet chosen. Moving from 1
					// to 3 with 2 free appends "23" and adds two segments; if 2 was already
					// chosen, only "3" and a direct segment from 1 to 3 are added.
					if (skipCell != null && 1 != skipCell.getState()) {
						Pair pair = new Pair(currentCell, skipCell);
						segments.add(pair);

						pathBuilder.append(skipCell.getResId());

						pair = new Pair(skipCell, touchedCell);
						segments.add(pair);

						pathBuilder.append(touchedCell.getResId());

						skipCell.setState(1);
						currentCell = touchedCell;
					} else {
						Pair pair = new Pair(currentCell, touchedCell);
						segments.add(pair);

						pathBuilder.append(touchedCell.getResId());

						currentCell = touchedCell;
					}
				}
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
				// The path is not reset here; it stays until resetAfterDelay runs the clear task.
				// A drawing that touched no cell gives an empty string.
				if (verifyMode) {
					if (expectedPattern.equals(pathBuilder.toString())) {
						listener.onMatch();
					} else {
						listener.onMismatch();
					}
				} else {
					listener.onPatternDrawn(pathBuilder.toString());
				}
				break;
			}
		}
		// Always returns true, so the view keeps receiving the move and up events of the gesture,
		// even while disabled.
		return true;
	}
}
