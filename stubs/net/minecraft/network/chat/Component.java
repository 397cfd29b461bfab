// Stand-in for the host's chat message, which is its own style.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

public class Component {
    private final String text;
    private ChatFormatting color;
    private ClickEvent click;
    private HoverEvent hover;

    private Component(String text) {
        this.text = text;
    }

    public static Component m_237113_(String text) {
        return new Component(text);
    }

    public Component m_130940_(ChatFormatting color) {
        this.color = color;
        return this;
    }

    public Component m_130938_(UnaryOperator<Component> style) {
        return style.apply(this);
    }

    public Component m_131140_(ChatFormatting color) {
        return m_130940_(color);
    }

    public Component m_131142_(ClickEvent click) {
        this.click = click;
        return this;
    }

    public Component m_131144_(HoverEvent hover) {
        this.hover = hover;
        return this;
    }

    @Override
    public String toString() {
        // The tests rely on this text form, which differs from the host's toString.
        return (color == null ? "" : color + ": ") + text + (click == null ? "" : " copies " + click.value() + ", hover: " + hover.value());
    }
}
