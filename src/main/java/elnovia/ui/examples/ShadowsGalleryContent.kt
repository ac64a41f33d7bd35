package elnovia.ui.examples

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

import fleet.compose.theme.components.gallery.Gallery

object ShadowsGalleryContent : (Gallery) -> Unit {

    override fun invoke(gallery: Gallery) {
        // One 4.dp shape is shared by the three fixed examples; the playground example is passed
        // no shape.
        val borderRadius = RoundedCornerShape(4.dp)
        gallery.example(
            title = "Large Shadow",
            content = LargeShadowContent(borderRadius)

        )
        gallery.example(
            title = "Medium Shadow",
            content = MediumShadowContent(borderRadius)
        )
        gallery.example(
            title = "Small Shadow",
            content = SmallShadowContent(borderRadius)
        )
        gallery.example(
            title = "Playground",
            content = PlaygroundContent
        )
    }

}
