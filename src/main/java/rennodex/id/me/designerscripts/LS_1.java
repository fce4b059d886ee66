/*
 * Positions a fixed set of named views from the given parent width and height. LS_general first
 * has LayoutBuilder scale every view at rate 0.3, then assigns each listed view's left, top, width
 * and height as percentages of width and height; because these assignments come last, they replace
 * the bounds the scaling step gave those views. Each view spans from a start to an end percentage
 * on each axis, and its size is the end minus the start.
 */
package rennodex.id.me.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_1{

/**
 * Every key read below must exist in views; a missing one makes get return null and the following
 * .vw access throw NullPointerException.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Each term is computed in double and truncated by the int cast on its own, so left plus width can
// end one pixel short of the end percentage.
views.get("pfundo").vw.setLeft((int)((0d / 100 * width)));
views.get("pfundo").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("pfundo").vw.setTop((int)((0d / 100 * height)));
views.get("pfundo").vw.setHeight((int)((100d / 100 * height) - (0d / 100 * height)));
views.get("titulofunfo").vw.setLeft((int)((0d / 100 * width)));
views.get("titulofunfo").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("titulofunfo").vw.setTop((int)((0d / 100 * height)));
views.get("titulofunfo").vw.setHeight((int)((10d / 100 * height) - (0d / 100 * height)));
// "menu" (1–10% by 1–6%) lies inside the area of "pclickmenu" (1–12% by 1–8%), and both start at
// the same corner.
views.get("menu").vw.setLeft((int)((1d / 100 * width)));
views.get("menu").vw.setWidth((int)((10d / 100 * width) - (1d / 100 * width)));
views.get("menu").vw.setTop((int)((1d / 100 * height)));
views.get("menu").vw.setHeight((int)((6d / 100 * height) - (1d / 100 * height)));
views.get("pclickmenu").vw.setLeft((int)((1d / 100 * width)));
views.get("pclickmenu").vw.setWidth((int)((12d / 100 * width) - (1d / 100 * width)));
views.get("pclickmenu").vw.setTop((int)((1d / 100 * height)));
views.get("pclickmenu").vw.setHeight((int)((8d / 100 * height) - (1d / 100 * height)));
// Left column: "lb1" to "lb4" share 8–48% of the width in 9% tall rows starting at 16, 27, 38 and
// 49%, with 2% gaps. With height 1920, "lb1" gets top (int)307.2 = 307 and height (int)172.8 =
// 172, so it ends at 479 instead of 480.
views.get("lb1").vw.setLeft((int)((8d / 100 * width)));
views.get("lb1").vw.setWidth((int)((48d / 100 * width) - (8d / 100 * width)));
views.get("lb1").vw.setTop((int)((16d / 100 * height)));
views.get("lb1").vw.setHeight((int)((25d / 100 * height) - (16d / 100 * height)));
views.get("lb2").vw.setLeft((int)((8d / 100 * width)));
views.get("lb2").vw.setWidth((int)((48d / 100 * width) - (8d / 100 * width)));
views.get("lb2").vw.setTop((int)((27d / 100 * height)));
views.get("lb2").vw.setHeight((int)((36d / 100 * height) - (27d / 100 * height)));
views.get("lb3").vw.setLeft((int)((8d / 100 * width)));
views.get("lb3").vw.setWidth((int)((48d / 100 * width) - (8d / 100 * width)));
views.get("lb3").vw.setTop((int)((38d / 100 * height)));
views.get("lb3").vw.setHeight((int)((47d / 100 * height) - (38d / 100 * height)));
views.get("lb4").vw.setLeft((int)((8d / 100 * width)));
views.get("lb4").vw.setWidth((int)((48d / 100 * width) - (8d / 100 * width)));
views.get("lb4").vw.setTop((int)((49d / 100 * height)));
views.get("lb4").vw.setHeight((int)((58d / 100 * height) - (49d / 100 * height)));
// Right column: "lb5" to "lb9" use 53–93% of the width with the same rows plus a fifth at 60–69%;
// with width 1000 that gives left 530 and width 400.
views.get("lb5").vw.setLeft((int)((53d / 100 * width)));
views.get("lb5").vw.setWidth((int)((93d / 100 * width) - (53d / 100 * width)));
views.get("lb5").vw.setTop((int)((16d / 100 * height)));
views.get("lb5").vw.setHeight((int)((25d / 100 * height) - (16d / 100 * height)));
views.get("lb6").vw.setLeft((int)((53d / 100 * width)));
views.get("lb6").vw.setWidth((int)((93d / 100 * width) - (53d / 100 * width)));
views.get("lb6").vw.setTop((int)((27d / 100 * height)));
views.get("lb6").vw.setHeight((int)((36d / 100 * height) - (27d / 100 * height)));
views.get("lb7").vw.setLeft((int)((53d / 100 * width)));
views.get("lb7").vw.setWidth((int)((93d / 100 * width) - (53d / 100 * width)));
views.get("lb7").vw.setTop((int)((38d / 100 * height)));
views.get("lb7").vw.setHeight((int)((47d / 100 * height) - (38d / 100 * height)));
views.get("lb8").vw.setLeft((int)((53d / 100 * width)));
views.get("lb8").vw.setWidth((int)((93d / 100 * width) - (53d / 100 * width)));
views.get("lb8").vw.setTop((int)((49d / 100 * height)));
views.get("lb8").vw.setHeight((int)((58d / 100 * height) - (49d / 100 * height)));
views.get("lb9").vw.setLeft((int)((53d / 100 * width)));
views.get("lb9").vw.setWidth((int)((93d / 100 * width) - (53d / 100 * width)));
views.get("lb9").vw.setTop((int)((60d / 100 * height)));
views.get("lb9").vw.setHeight((int)((69d / 100 * height) - (60d / 100 * height)));
// "plb1" fills the parent, and the next two views are placed at a 10% top band and at a block from
// 3–98% of the width by 12–90% of the height.
views.get("plb1").vw.setLeft((int)((0d / 100 * width)));
views.get("plb1").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("plb1").vw.setTop((int)((0d / 100 * height)));
views.get("plb1").vw.setHeight((int)((100d / 100 * height) - (0d / 100 * height)));
views.get("lbtitulo1").vw.setLeft((int)((0d / 100 * width)));
views.get("lbtitulo1").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("lbtitulo1").vw.setTop((int)((0d / 100 * height)));
views.get("lbtitulo1").vw.setHeight((int)((10d / 100 * height) - (0d / 100 * height)));
views.get("svtexto1").vw.setLeft((int)((3d / 100 * width)));
views.get("svtexto1").vw.setWidth((int)((98d / 100 * width) - (3d / 100 * width)));
views.get("svtexto1").vw.setTop((int)((12d / 100 * height)));
views.get("svtexto1").vw.setHeight((int)((90d / 100 * height) - (12d / 100 * height)));
// "painelsair" also fills the parent, with "lb1painelsair" over the top 35% of the height.
views.get("painelsair").vw.setLeft((int)((0d / 100 * width)));
views.get("painelsair").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("painelsair").vw.setTop((int)((0d / 100 * height)));
views.get("painelsair").vw.setHeight((int)((100d / 100 * height) - (0d / 100 * height)));
views.get("lb1painelsair").vw.setLeft((int)((0d / 100 * width)));
views.get("lb1painelsair").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("lb1painelsair").vw.setTop((int)((0d / 100 * height)));
views.get("lb1painelsair").vw.setHeight((int)((35d / 100 * height) - (0d / 100 * height)));
// Both buttons sit in the row at 79–87% of the height, splitting the width into 5–50% and 55–95%.
views.get("btmaisappspainelsair").vw.setLeft((int)((5d / 100 * width)));
views.get("btmaisappspainelsair").vw.setWidth((int)((50d / 100 * width) - (5d / 100 * width)));
views.get("btmaisappspainelsair").vw.setTop((int)((79d / 100 * height)));
views.get("btmaisappspainelsair").vw.setHeight((int)((87d / 100 * height) - (79d / 100 * height)));
views.get("btsairpainelsair").vw.setLeft((int)((55d / 100 * width)));
views.get("btsairpainelsair").vw.setWidth((int)((95d / 100 * width) - (55d / 100 * width)));
views.get("btsairpainelsair").vw.setTop((int)((79d / 100 * height)));
views.get("btsairpainelsair").vw.setHeight((int)((87d / 100 * height) - (79d / 100 * height)));
}
}
