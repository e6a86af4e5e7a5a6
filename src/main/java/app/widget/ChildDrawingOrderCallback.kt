package app.widget

/**
 * While one is set on a SwipeMenuLayout, the layout draws the menu children before the content in
 * reverse order (iOS style).
 */
interface ChildDrawingOrderCallback
