// Stand-in for Forge's DrawBlockHighlightEvent: posted before the game highlights the block looked at; cancelling it skips that.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class DrawBlockHighlightEvent extends Event {
}
