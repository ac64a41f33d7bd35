/*
 * Registers four examples with a gallery in order: three fixed shadow sizes, then the interactive
 * playground.
 */
package elnovia.ui.examples

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

import fleet.compose.theme.components.gallery.Gallery

object ShadowsGalleryContent : (Gallery) -> Unit {

    override fun invoke(gallery: Gallery) {
        // One 4dp rounded shape is shared by the three fixed examples, while PlaygroundContent is
        // given no shape.
        val borderRadius = RoundedCornerShape(4.dp)
        gallery.example(
            name = "Large Shadow",
            content = LargeShadowContent(borderRadius)

        )
        gallery.example(
            name = "Medium Shadow",
            content = MediumShadowContent(borderRadius)
        )
        gallery.example(
            name = "Small Shadow",
            content = SmallShadowContent(borderRadius)
        )
        gallery.example(
            name = "Playground",
            content = PlaygroundContent
        )
    }

}
