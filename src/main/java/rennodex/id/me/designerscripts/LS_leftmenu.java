/*
 * Positions the views of a left menu by first scaling every view in the map, then overwriting the
 * bounds of each named view with values computed from fractions of the given width and height. The
 * views form stacked rows about a tenth of the height apart, and each row has a full-width
 * background, an icon, a button and a thin separator line. Each background after the first reads
 * the top of the separator above it, so each separator must be placed before the background that
 * follows it.
 */
package rennodex.id.me.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Has no fields; its only member is the static layout routine, which works only through the views
 * passed in.
 */
public class LS_leftmenu {
	
	
// Lays out the left menu rows as fractions of the available width and height.
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
            // The rate is set before scaleAll runs. The explicit bounds set below then replace the
            // scaled bounds of every view they name, and any view in the map that is not named
            // keeps what scaleAll gave it.
            LayoutBuilder.setScaleRate(0.3);
         LayoutBuilder.scaleAll(views);
         // Button columns span 16% to 94% of the width, and each size is the right edge minus the
         // left edge, truncated by the int cast. For a width of 400 this gives left 64 and width
         // 312.
         views.get("bt1leftmenu").vw.setLeft((int)(0.16*width));
         views.get("bt1leftmenu").vw.setWidth((int)((0.94*width) - (0.16*width)));
         // With a height of 800 the first button gets top 16 and height 80 - 16 = 64.
         views.get("bt1leftmenu").vw.setTop((int)(0.02*height));
         views.get("bt1leftmenu").vw.setHeight((int)((0.1*height) - (0.02*height)));
        
         // Full-width background of the first row, spanning 0 to 11% of the height, so 88 px for a
         // height of 800.
         views.get("b1lm").vw.setLeft((int)(0.0*width));
         views.get("b1lm").vw.setWidth((int)((1.0*width) - (0.0*width)));
         views.get("b1lm").vw.setTop((int)(0.0*height));
         views.get("b1lm").vw.setHeight((int)((0.11*height) - (0.0*height)));
        
         // Icons take the column from 4% to 13% of the width, which for a width of 400 is left 16
         // and width 36, just left of the buttons.
         views.get("img1leftmenu").vw.setLeft((int)(0.04*width));
         views.get("img1leftmenu").vw.setWidth((int)((0.13*width) - (0.04*width)));
         views.get("img1leftmenu").vw.setTop((int)(0.02*height));
         views.get("img1leftmenu").vw.setHeight((int)((0.1*height) - (0.02*height)));
        
         views.get("plinelf2").vw.setLeft((int)(0.0*width));
         views.get("plinelf2").vw.setWidth((int)((1.0*width) - (0.0*width)));
         views.get("plinelf2").vw.setTop((int)(0.11*height));
         // Expands to 2 * scale, then truncated, so for a scale of 1.5 the line is 3 px high
         // whatever the screen height.
         views.get("plinelf2").vw.setHeight((int)(((0.11*height) + (2.0*scale)) - (0.11*height)));
        
         views.get("bt2leftmenu").vw.setLeft((int)(0.16*width));
         views.get("bt2leftmenu").vw.setWidth((int)((0.94*width) - (0.16*width)));
         views.get("bt2leftmenu").vw.setTop((int)(0.12*height));
         views.get("bt2leftmenu").vw.setHeight((int)((0.2*height) - (0.12*height)));
        
         views.get("b2lm").vw.setLeft((int)(0.0*width));
         views.get("b2lm").vw.setWidth((int)((1.0*width) - (0.0*width)));
         views.get("b2lm").vw.setTop(views.get("plinelf2").vw.getTop());
         // Height reaches to 21%: for a height of 800 that is 168 - 88 = 80, so the background
         // starts under the separator and covers its row.
         views.get("b2lm").vw.setHeight((int)((0.21*height) - views.get("plinelf2").vw.getTop()));
        
         views.get("img2leftmenu").vw.setLeft((int)(0.04*width));
         views.get("img2leftmenu").vw.setWidth((int)((0.13*width) - (0.04*width)));
         views.get("img2leftmenu").vw.setTop((int)(0.12*height));
         views.get("img2leftmenu").vw.setHeight((int)((0.2*height) - (0.12*height)));
        
         views.get("plinelf3").vw.setLeft((int)(0.0*width));
         views.get("plinelf3").vw.setWidth((int)((1.0*width) - (0.0*width)));
         views.get("plinelf3").vw.setTop((int)(0.21*height));
         views.get("plinelf3").vw.setHeight((int)(((0.21*height) + (2.0*scale)) - (0.21*height)));
        
         // Each following row repeats the same pattern 10% of the height lower, with the button
         // and icon from 2% to 10% of the row's band.
         views.get("bt3leftmenu").vw.setLeft((int)(0.16*width));
         views.get("bt3leftmenu").vw.setWidth((int)((0.94*width) - (0.16*width)));
         views.get("bt3leftmenu").vw.setTop((int)(0.22*height));
         views.get("bt3leftmenu").vw.setHeight((int)((0.3*height) - (0.22*height)));
        
         views.get("b3lm").vw.setLeft((int)(0.0*width));
         views.get("b3lm").vw.setWidth((int)((1.0*width) - (0.0*width)));
         views.get("b3lm").vw.setTop(views.get("plinelf3").vw.getTop());
         views.get("b3lm").vw.setHeight((int)((0.31*height) - views.get("plinelf3").vw.getTop()));
        
         views.get("img3leftmenu").vw.setLeft((int)(0.04*width));
         views.get("img3leftmenu").vw.setWidth((int)((0.13*width) - (0.04*width)));
         views.get("img3leftmenu").vw.setTop((int)(0.22*height));
         views.get("img3leftmenu").vw.setHeight((int)((0.3*height) - (0.22*height)));
        
         views.get("plinelf5").vw.setLeft((int)(0.0*width));
         views.get("plinelf5").vw.setWidth((int)((1.0*width) - (0.0*width)));
         views.get("plinelf5").vw.setTop((int)(0.31*height));
         views.get("plinelf5").vw.setHeight((int)(((0.31*height) + (2.0*scale)) - (0.31*height)));
        
         views.get("bt5leftmenu").vw.setLeft((int)(0.16*width));
         views.get("bt5leftmenu").vw.setWidth((int)((0.94*width) - (0.16*width)));
         views.get("bt5leftmenu").vw.setTop((int)(0.32*height));
         views.get("bt5leftmenu").vw.setHeight((int)((0.4*height) - (0.32*height)));
        
         views.get("b5lm").vw.setLeft((int)(0.0*width));
         views.get("b5lm").vw.setWidth((int)((1.0*width) - (0.0*width)));
         views.get("b5lm").vw.setTop(views.get("plinelf5").vw.getTop());
         views.get("b5lm").vw.setHeight((int)((0.41*height) - views.get("plinelf5").vw.getTop()));
        
         views.get("img5leftmenu").vw.setLeft((int)(0.04*width));
         views.get("img5leftmenu").vw.setWidth((int)((0.13*width) - (0.04*width)));
         views.get("img5leftmenu").vw.setTop((int)(0.32*height));
         views.get("img5leftmenu").vw.setHeight((int)((0.4*height) - (0.32*height)));
        
         views.get("plinelf6").vw.setLeft((int)(0.0*width));
         views.get("plinelf6").vw.setWidth((int)((1.0*width) - (0.0*width)));
         views.get("plinelf6").vw.setTop((int)(0.41*height));
         views.get("plinelf6").vw.setHeight((int)(((0.41*height) + (2.0*scale)) - (0.41*height)));
        
         views.get("bt6leftmenu").vw.setLeft((int)(0.16*width));
         views.get("bt6leftmenu").vw.setWidth((int)((0.94*width) - (0.16*width)));
         views.get("bt6leftmenu").vw.setTop((int)(0.42*height));
         views.get("bt6leftmenu").vw.setHeight((int)((0.5*height) - (0.42*height)));
        
         views.get("b6lm").vw.setLeft((int)(0.0*width));
         views.get("b6lm").vw.setWidth((int)((1.0*width) - (0.0*width)));
         views.get("b6lm").vw.setTop(views.get("plinelf6").vw.getTop());
         views.get("b6lm").vw.setHeight((int)((0.51*height) - views.get("plinelf6").vw.getTop()));
        
         views.get("img6leftmenu").vw.setLeft((int)(0.04*width));
         views.get("img6leftmenu").vw.setWidth((int)((0.13*width) - (0.04*width)));
         views.get("img6leftmenu").vw.setTop((int)(0.42*height));
         views.get("img6leftmenu").vw.setHeight((int)((0.5*height) - (0.42*height)));
        
         views.get("plinelf8").vw.setLeft((int)(0.0*width));
         views.get("plinelf8").vw.setWidth((int)((1.0*width) - (0.0*width)));
         views.get("plinelf8").vw.setTop((int)(0.51*height));
         views.get("plinelf8").vw.setHeight((int)(((0.51*height) + (2.0*scale)) - (0.51*height)));
        
         views.get("bt8leftmenu").vw.setLeft((int)(0.16*width));
         views.get("bt8leftmenu").vw.setWidth((int)((0.94*width) - (0.16*width)));
         views.get("bt8leftmenu").vw.setTop((int)(0.52*height));
         views.get("bt8leftmenu").vw.setHeight((int)((0.6*height) - (0.52*height)));
        
         views.get("b8lm").vw.setLeft((int)(0.0*width));
         views.get("b8lm").vw.setWidth((int)((1.0*width) - (0.0*width)));
         views.get("b8lm").vw.setTop(views.get("plinelf8").vw.getTop());
         // This background ends at 61% of the height, and no view is placed below it here.
         views.get("b8lm").vw.setHeight((int)((0.61*height) - views.get("plinelf8").vw.getTop()));
        
         views.get("img8leftmenu").vw.setLeft((int)(0.04*width));
         views.get("img8leftmenu").vw.setWidth((int)((0.13*width) - (0.04*width)));
         views.get("img8leftmenu").vw.setTop((int)(0.52*height));
         // The last icon ends at 60% of the height, one percent above the bottom of its
         // background.
         views.get("img8leftmenu").vw.setHeight((int)((0.6*height) - (0.52*height)));
        
    }
}
