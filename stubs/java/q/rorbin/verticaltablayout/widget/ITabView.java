/*
 * Stand-in for VerticalTabLayout (not served by any registry): a tab of a VerticalTabLayout and its
 * title (text, the colours of the selected and of the other tabs, text size), built with
 * TabTitle.Builder.
 */
package q.rorbin.verticaltablayout.widget;

import android.graphics.Color;

public interface ITabView {
    ITabView setTitle(TabTitle title);

    TabTitle getTitle();

    class TabTitle {
        private final int colorSelected;
        private final int colorNormal;
        private final int titleTextSize;
        private final String content;

        private TabTitle(Builder builder) {
            colorSelected = builder.colorSelected;
            colorNormal = builder.colorNormal;
            titleTextSize = builder.titleTextSize;
            content = builder.content;
        }

        public int getColorSelected() {
            return colorSelected;
        }

        public int getColorNormal() {
            return colorNormal;
        }

        /**
         * Size in sp.
         */
        public int getTitleTextSize() {
            return titleTextSize;
        }

        public String getContent() {
            return content;
        }

        public static class Builder {
            private int colorSelected = Color.BLUE;
            private int colorNormal = Color.GRAY;
            private int titleTextSize = 14;
            private String content = "";

            public Builder setTextColor(int colorSelected, int colorNormal) {
                this.colorSelected = colorSelected;
                this.colorNormal = colorNormal;
                return this;
            }

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }
}
