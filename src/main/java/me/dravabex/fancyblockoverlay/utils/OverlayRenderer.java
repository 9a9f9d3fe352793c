/*
 * Replaces the game's block highlight with a configurable box or outline drawn every frame.
 * onDrawBlockHighlight cancels the built-in highlight whenever mode is not DEFAULT.
 * onRenderWorldLast calls drawOverlay in survival or creative, and in any other game type only
 * when renderAlways is set. drawOverlay ray-traces again with a scaled reach, builds the target
 * block's box relative to the player, and draws it with the color, alpha, chroma and blink
 * settings on FancyBlockOverlay.instance. Both handlers read that shared state on each call, so
 * changed settings apply on the next frame.
 */
package me.dravabex.fancyblockoverlay.utils;

import java.awt.Color;

import me.dravabex.fancyblockoverlay.FancyBlockOverlay;
import me.dravabex.fancyblockoverlay.OverlayMode;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.GameType;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

public class OverlayRenderer {
	private Minecraft mc = Minecraft.func_71410_x();
	
	@SubscribeEvent
	public void onDrawBlockHighlight(DrawBlockHighlightEvent event) {
		if (this.mc.field_71439_g != null && this.mc.field_71441_e != null) {
			// Cancel render vanilla overlay if mode is not default
			if (!FancyBlockOverlay.instance.mode.equals(OverlayMode.DEFAULT)) {
				// In NONE mode the built-in highlight is cancelled as well, and onRenderWorldLast
				// draws nothing, so no highlight appears at all.
				event.setCanceled(true);
			}
		}
	}
	
	@SubscribeEvent
	public void onRenderWorldLast(RenderWorldLastEvent event) {
    	if (this.mc.field_71439_g != null && this.mc.field_71441_e != null) {
    		// Check that mode is neither none nor default
			if (!FancyBlockOverlay.instance.mode.equals(OverlayMode.NONE) && !FancyBlockOverlay.instance.mode.equals(OverlayMode.DEFAULT)) {
	    		// Check if the player is in survival or creative modus
				if (mc.field_71442_b.func_178889_l().equals(GameType.SURVIVAL) || mc.field_71442_b.func_178889_l().equals(GameType.CREATIVE)) {
					this.drawOverlay(event.getPartialTicks());
	    		} else if (FancyBlockOverlay.instance.renderAlways) { // Check if box should be drawn anyways in other gamemodes
	    			this.drawOverlay(event.getPartialTicks());
	    		}
			}
    	}
	}
	
	private void drawOverlay(float partialTicks) {
		// Check if player is looking at something
		if (this.mc.field_71476_x != null) {
			// The trace reach is defaultReach times highlightDistance, so 5 with a distance of 1.5
			// gives 7.5. field_71476_x is only checked for null, and the new trace result is used
			// in its place.
			double defaultReach = this.mc.field_71442_b.func_78757_d();
			double newReach = defaultReach * FancyBlockOverlay.instance.highlightDistance;
			RayTraceResult position = this.mc.field_71439_g.func_174822_a(newReach, partialTicks);
			
			if (position != null && position.field_72313_a.equals(RayTraceResult.Type.BLOCK)) {
				IBlockState blockState = this.mc.field_71439_g.field_70170_p.func_180495_p(position.func_178782_a());
				Block block = blockState.func_177230_c();
				
				// No overlay is drawn for the six block types named by these Blocks constants.
				if (!block.equals(Blocks.field_150350_a) && !block.equals(Blocks.field_180401_cv) && !block.equals(Blocks.field_150355_j) && !block.equals(Blocks.field_150358_i) && !block.equals(Blocks.field_150353_l) && !block.equals(Blocks.field_150356_k)) {
					// Enable blend
					GlStateManager.func_179147_l();
			    	// Color is blended by source alpha over the destination, so alpha values below
			    	// 1 give a translucent box. Texturing, depth writes and blending are switched
			    	// back after the draws, because this GL state is shared with the rest of the
			    	// frame.
			    	GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			    	
			    	// Set line width
			    	GL11.glLineWidth(FancyBlockOverlay.instance.lineWidth);
			    	
			    	// Disable texture
			        GlStateManager.func_179090_x();
			        // Disable depth writing
			        GlStateManager.func_179132_a(false);
			        
					// Grow the box by an amount scaled with the configured overlay size
			        double defaultSize = 0.002F;
			        // The box grows by 0.001 times extendedBoxSize squared: a size of 2 gives
			        // 0.004, and a size of 0 leaves the block's box unchanged.
			        double overlaySize = (defaultSize / 2D) * (FancyBlockOverlay.instance.extendedBoxSize * FancyBlockOverlay.instance.extendedBoxSize);
			        
			        BlockPos blockPos = position.func_178782_a();
			        
					// The player's position is interpolated between the previous and the current
					// tick by partialTicks, for example 10 + (11 - 10) * 0.25 = 10.25. The box is
					// shifted by the negative of that position so it lines up with the rendered
					// frame.
					double offsetX = this.mc.field_71439_g.field_70142_S + (this.mc.field_71439_g.field_70165_t - this.mc.field_71439_g.field_70142_S) * partialTicks;
					double offsetY = this.mc.field_71439_g.field_70137_T + (this.mc.field_71439_g.field_70163_u - this.mc.field_71439_g.field_70137_T) * partialTicks;
					double offsetZ = this.mc.field_71439_g.field_70136_U + (this.mc.field_71439_g.field_70161_v - this.mc.field_71439_g.field_70136_U) * partialTicks;
					
					// Create box
					AxisAlignedBB box = blockState.func_185918_c(this.mc.field_71441_e, blockPos).func_186662_g(overlaySize).func_72317_d(-offsetX, -offsetY, -offsetZ);
					
					// Check if mode is outline, if yes render the outline
					if (FancyBlockOverlay.instance.mode.equals(OverlayMode.OUTLINE)) {
						// OUTLINE mode ignores isBlink and isOutline and draws only the line box.
						if (FancyBlockOverlay.instance.isChroma) {
							// The hue runs from 0 to 1 over 10000 divided by chromaSpeed
							// milliseconds, with the speed cut to a whole number in the modulus. A
							// speed of 2 gives a 5000 ms cycle, and 2500 ms into it the hue is
							// 0.5.
							double chroma = System.currentTimeMillis() % (10000 / (long) FancyBlockOverlay.instance.chromaSpeed) / (10000.0F / FancyBlockOverlay.instance.chromaSpeed);
							// Saturation and brightness are fixed at 0.8, so chroma ignores the
							// red, green and blue settings.
							Color color = Color.getHSBColor((float) chroma, 0.8F, 0.8F);
							
							RenderGlobal.func_189697_a(box, color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, FancyBlockOverlay.instance.alpha);
						} else {
			        			
							RenderGlobal.func_189697_a(box, FancyBlockOverlay.instance.red, FancyBlockOverlay.instance.green, FancyBlockOverlay.instance.blue, FancyBlockOverlay.instance.alpha);
						}
					} else { // draws the box
						if (FancyBlockOverlay.instance.isChroma) {
							double chroma = System.currentTimeMillis() % (10000 / (long) FancyBlockOverlay.instance.chromaSpeed) / (10000.0F / FancyBlockOverlay.instance.chromaSpeed);
							Color color = Color.getHSBColor((float) chroma, 0.8F, 0.8F);
							
							if (FancyBlockOverlay.instance.isBlink) {
								// The blink phase runs from 0 to 1 over 10000 divided by three
								// times blinkSpeed milliseconds. The fold below turns it into a
								// triangle wave that peaks at 0.5, and adding 0.1 keeps the fill
								// alpha between 0.1 and 0.6, in place of the alpha setting. With
								// blinkSpeed 1 the cycle is 3333 ms, and a phase of 0.75 gives
								// 0.25 + 0.1 = 0.35.
								double blink = System.currentTimeMillis() % (10000 / (long) (FancyBlockOverlay.instance.blinkSpeed * 3F)) / (10000F / (FancyBlockOverlay.instance.blinkSpeed * 3F));
								
								
								if (blink > 0.5D) {
									blink = 0.5D - (blink - 0.5D);
								}
								blink += 0.1D;
								
								if (FancyBlockOverlay.instance.isOutline) {
									// The optional outline is drawn fully opaque before the fill,
									// whatever the fill's alpha.
									RenderGlobal.func_189697_a(box, color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, 1F);
								}
								RenderGlobal.func_189696_b(box, color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, (float) blink);
							} else {
								if (FancyBlockOverlay.instance.isOutline) {
									RenderGlobal.func_189697_a(box, color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, 1F);
								}
								RenderGlobal.func_189696_b(box, color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, FancyBlockOverlay.instance.alpha);
							}
						} else {
				        		
			        		// Blink and outline are handled as in the chroma branch above, but
			        		// with the configured red, green and blue.
			        		if (FancyBlockOverlay.instance.isBlink) {
			        			double blink = System.currentTimeMillis() % (10000 / (long) (FancyBlockOverlay.instance.blinkSpeed * 3F)) / (10000F / (FancyBlockOverlay.instance.blinkSpeed * 3F));
			        			
								
			        			if (blink > 0.5D) {
			        				blink = 0.5D - (blink - 0.5D);
			        			}
			        			blink += 0.1D;
			        			
			        			if (FancyBlockOverlay.instance.isOutline) {
			        				RenderGlobal.func_189697_a(box, FancyBlockOverlay.instance.red, FancyBlockOverlay.instance.green, FancyBlockOverlay.instance.blue, 1F);
			        			}
			        			RenderGlobal.func_189696_b(box, FancyBlockOverlay.instance.red, FancyBlockOverlay.instance.green, FancyBlockOverlay.instance.blue, (float) blink);
			        		} else {
			        			if (FancyBlockOverlay.instance.isOutline) {
			        				RenderGlobal.func_189697_a(box, FancyBlockOverlay.instance.red, FancyBlockOverlay.instance.green, FancyBlockOverlay.instance.blue, 1F);
			        			}
			        			RenderGlobal.func_189696_b(box, FancyBlockOverlay.instance.red, FancyBlockOverlay.instance.green, FancyBlockOverlay.instance.blue, FancyBlockOverlay.instance.alpha);
			        		}
						}
					}
					
					// Enable depth writing
					GlStateManager.func_179132_a(true);
					// Enable texture
					GlStateManager.func_179098_w();
					// Disable blend
					GlStateManager.func_179084_k();
				}
			}
        }
	}
}
