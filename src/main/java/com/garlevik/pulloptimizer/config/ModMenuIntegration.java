/*
 * Gives Mod Menu a factory for a small settings screen that edits the object returned by
 * ConfigManager.getInstance(), the same call the HUD callback makes each frame. The screen lays
 * out three centred buttons. One flips the overlay, one advances the position to its next value,
 * and one returns to the parent screen. Each toggle changes the config in place, relabels its own
 * button from the new value and saves at once, so no reopen is needed to see the new label.
 */
package com.garlevik.pulloptimizer.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return PullRenderConfigScreen::new;
    }

    public static class PullRenderConfigScreen extends class_437 {
        /**
         * Kept so that closing this screen can go back to whichever screen opened it.
         */
        private final class_437 parent;
        private final ModConfig config;

        public PullRenderConfigScreen(class_437 parent) {
            super(class_2561.method_43470("Pull Render Settings"));
            this.parent = parent;
            this.config = ConfigManager.getInstance();
        }

        @Override
        protected void method_25426() {
            // Buttons are 200 by 20 and centred horizontally, starting a quarter of the way down.
            // Rows sit at startY, startY+30 and startY+80. For example, a width of 400 gives
            // buttonX = 200 - 100 = 100.
            int buttonWidth = 200;
            int buttonHeight = 20;
            int buttonX = this.field_22789 / 2 - buttonWidth / 2;
            int startY = this.field_22790 / 4;

            // Overlay Toggle
            this.method_37063(class_4185.method_46430(class_2561.method_43470("Overlay: " + (config.enabledOverlay ? "ON" : "OFF")), button -> {
                config.enabledOverlay = !config.enabledOverlay;
                button.method_25355(class_2561.method_43470("Overlay: " + (config.enabledOverlay ? "ON" : "OFF")));
                // Saved on every click, so each flip is written immediately instead of waiting for
                // Done.
                ConfigManager.save(config);
            }).method_46434(buttonX, startY, buttonWidth, buttonHeight).method_46431());

            // Position
            this.method_37063(class_4185.method_46430(class_2561.method_43470("Position: " + config.position.getDisplayName()), button -> {
                // next() decides the cycle order of the positions, and the label is rebuilt from
                // the new value after it.
                config.position = config.position.next();
                button.method_25355(class_2561.method_43470("Position: " + config.position.getDisplayName()));
                ConfigManager.save(config);
            }).method_46434(buttonX, startY + 30, buttonWidth, buttonHeight).method_46431());

            // Done Button
            this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> {
                this.method_25419();
            }).method_46434(buttonX, startY + 80, buttonWidth, buttonHeight).method_46431());
        }

        @Override
        public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
            super.method_25394(context, mouseX, mouseY, delta);
            // The super call runs first, so this text at y=20 is drawn on top of it.
            context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);
        }

        /**
         * Both the Done button and this override hand field_22787 the parent screen.
         */
        public void method_25419() {
            this.field_22787.method_1507(this.parent);
        }
    }
}
