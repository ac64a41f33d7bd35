/*
 * Builds a "Banners" gallery page with three examples: floating banners in every style, inline
 * banners, and floating banner variations. Each example stacks its banners in a Column with 20 dp
 * spacers between them. The variations example wraps each banner in BannerVariation, which puts a
 * fixed-width label beside it. All button and link click handlers are empty, since the page only
 * shows appearance.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.dp

import fleet.compose.theme.ai.aiButtonStyle
import fleet.compose.theme.components.AcceptButton
import fleet.compose.theme.components.Button
import fleet.compose.theme.components.DangerousButton
import fleet.compose.theme.components.PrimaryButton
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.WarningButton
import fleet.compose.theme.components.buildThemedAnnotatedString
import fleet.compose.theme.components.banner.Banner
import fleet.compose.theme.components.banner.BannerStyle
import fleet.compose.theme.components.banner.InlineBanner
import fleet.compose.theme.components.banner.bannerShape
import fleet.compose.theme.components.gallery.gallery
import fleet.compose.theme.ui.largeShadow

import elnovia.ElnoviaContext
import elnovia.model.ThemeKey
import elnovia.ui.text.Link

fun bannersExamples() = gallery(
  name = "Banners",
  sourceCode = ElnoviaExamples.sourceCodeForFile("Banners.kt")
) {
  example("Floating Banners") {
    Column {
      // One banner per style, with an action button matching that style
      BannerStyle.entries.forEach {
        // The banner text, style, shadow modifier and icon are passed by position, and only
        // actions and closeable are named.
        Banner(
          "File has been changed on disk",
          it,
          Modifier.largeShadow(bannerShape),
          ThemeKey("icons.link"),
          actions = {
            Button("Cancel") { }
            when (it) {
              // Each listed style gets its own matching reload button. AI has no dedicated button
              // component, so it uses a plain Button restyled with aiButtonStyle().
              BannerStyle.PRIMARY -> PrimaryButton("Reload") { }
              BannerStyle.DANGEROUS -> DangerousButton("Reload") { }
              BannerStyle.WARNING -> WarningButton("Reload") { }
              BannerStyle.POSITIVE -> AcceptButton("Reload") { }
              BannerStyle.AI -> Button("Reload", style = aiButtonStyle()) { }
            }
          },
          closeable = true
        )
        // The spacer also follows the last banner, so the column ends with 20 dp of empty space.
        Spacer(Modifier.height(20.dp))
      }
    }
  }
  example("Inline Banners") {
    Column {
      // Inline banners take no style argument here, unlike the floating Banner calls above.
      InlineBanner(
        "File has been changed on disk",
        icon = ThemeKey("icons.link"),
        actions = {
          Button("Cancel") { }
          PrimaryButton("Reload") { }
        }
      )
      Spacer(Modifier.height(20.dp))
      // The text is long enough to force wrapping, which shows how the inline banner lays out
      // multiline text next to its actions.
      InlineBanner(
        "Multiline banner with long long long long long long long long long long long long long long long long long long long long long long long long text",
        icon = ThemeKey("icons.link"),
        actions = {
          Button("Cancel") { }
          DangerousButton("Reload") { }
        }
      )
    }
  }
  // Every variation uses BannerStyle.PRIMARY, so the only difference between rows is the feature
  // named in each row's label.
  example("Floating Banners Variations") {
    Column {
      BannerVariation("Just text") {
        Banner("File has been changed on disk", BannerStyle.PRIMARY)
      }
      BannerVariation("Close button") {
        Banner("File has been changed on disk", BannerStyle.PRIMARY, closeable = true)
      }
      BannerVariation("With icon") {
        Banner("File has been changed on disk", icon = ThemeKey("icons.link"), style = BannerStyle.PRIMARY)
      }
      BannerVariation("With buttons") {
        Banner(
          "File has been changed on disk",
          icon = ThemeKey("icons.link"),
          style = BannerStyle.PRIMARY,
          actions = {
            Button("Cancel") { }
            PrimaryButton("Reload") { }
          }
        )
      }
      BannerVariation("With links") {
        Banner(
          "File has been changed on disk",
          icon = ThemeKey("icons.link"),
          style = BannerStyle.PRIMARY,
          actions = {
            Link("link") { }
            Link("link") { }
          }
        )
      }
      BannerVariation("With AnnotatedString") {
        // The link lives inside the message text as a LinkAnnotation.Url. The Link actions below
        // are separate clickable items next to the text.
        val string = buildThemedAnnotatedString {
          text("AnnotatedString with ")
          link("link", annotation = LinkAnnotation.Url("https://links.example"))
        }
        Banner(
          string,
          icon = ThemeKey("icons.link"),
          style = BannerStyle.PRIMARY,
          actions = {
            Link("link") { }
            Link("link") { }
          }
        )
      }
      // Together with the next variation, this pairs a very short text with a very long one to
      // show the banner's width limits.
      BannerVariation("Min width") {
        Banner("Min width", BannerStyle.PRIMARY)
      }
      BannerVariation("Max width") {
        Banner(
          "Max width max width max width max width max width max width max width max width max width max width max width link max width max width max width max width max width max width max width max width max width max width link",
          BannerStyle.PRIMARY
        )
      }
    }
  }
}

/**
 * Each row is the label, then the banner. The label has a fixed 76 dp width plus a 24 dp gap, so
 * every banner starts 100 dp from the row's left edge whatever the label's length. A 20 dp spacer
 * then separates this row from the next.
 */
fun ElnoviaContext.BannerVariation(title: String, banner: ElnoviaContext.() -> Unit) {
  Column {
    Row(verticalAlignment = Alignment.CenterVertically) {
      UiText(title, modifier = Modifier.width(76.dp))
      Spacer(Modifier.width(24.dp))
      // Runs with this ElnoviaContext as receiver, so callers can use context extensions like Banner
      // directly.
      banner()
    }
    Spacer(Modifier.height(20.dp))
  }
}
