/*
 * Builds the list of galleries for the window. Each gallery built here pairs the source files it
 * shows with a block that registers its examples. The tail of the list appends galleries that
 * other functions build whole. Inside an example block, this is the example's context, which is
 * passed on to examples that take it as an argument. Examples are reached in four ways: as
 * functions taking the context, as functions called on it, as objects handed to a layout as its
 * content, and as factories whose returned function is then invoked with the context.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import elnovia.model.ThemeKey
import fleet.compose.foundation.text.selection.NoriaSelectionContainer
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.gallery

/** Every gallery of the window: those the example files build, and the examples grouped by what they show. */
fun exampleGalleries(): List<Gallery> = listOf(
  gallery("Borders", ElnoviaExamples.sourceCodeForFiles(
    "BorderExample1.kt", "BorderExample2.kt", "BorderExample3.kt", "BorderExample4.kt", "BorderExample5.kt",
    "BorderedBoxExample.kt", "RootGreenBoxExample.kt", "GreenBoxExample6.kt", "BorderedGreenBoxExample1.kt",
    "BorderedGreenBoxExample2.kt", "BorderedGreenBoxExample3.kt", "BorderedGreenBoxExample4.kt", "BorderedGreenBoxExample5.kt",
  )) {
    // The file list above is kept by hand, separate from these calls. A file left off that list is
    // not part of this gallery's source code, even if its example is registered here.
    example("Border") { BorderExample1(this) }
    example("Rounded border") { BorderExample2(this) }
    example("Border on some edges") { BorderExample3(this) }
    example("Border with shape") { BorderExample4(this) }
    // Only this border example is wrapped in an extra Box. The themed header in the Text gallery
    // is wrapped the same way.
    example("Circle background") { Box { BorderExample5(this) } }
    example("Bordered box") { BorderedBoxExample() }
    example("Green box") { RootGreenBoxExample() }
    // GreenBoxExample6 is not called here. It is the Box's content, so Box calls it with its own
    // scope.
    example("Green box in a box") { Box(content = GreenBoxExample6) }
    // The five bordered green boxes share one example and sit side by side, 16dp apart.
    example("Bordered green boxes") {
      Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        BorderedGreenBoxExample1()
        BorderedGreenBoxExample2()
        BorderedGreenBoxExample3()
        BorderedGreenBoxExample4()
        BorderedGreenBoxExample5()
      }
    }
  },
  gallery("Layout", ElnoviaExamples.sourceCodeForFiles(
    "AlignmentExample.kt", "AlignmentColumn.kt", "ComposeLayoutExample4.kt", "ComposeLayoutExample5.kt",
    "ComposeLayoutExample6.kt", "ComposeLayoutExample6Box.kt", "ComposeLayoutExample7Column.kt", "OverlappingBoxes.kt",
    "SpacedColumnExample.kt", "LayoutExampleWithTotalWidth.kt", "LayoutExampleWithBorderedWidth.kt", "LazyConstrainExample.kt",
  )) {
    example("Alignment") { AlignmentExample(this) }
    example("Column arrangement and alignment") {
      Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // ComposeLayoutExample4 takes an arrangement and an alignment and returns the function
        // that is then invoked with the context. The three calls compare three pairings in one
        // row.
        ComposeLayoutExample4(Arrangement.Top, Alignment.Start)(this)
        ComposeLayoutExample4(Arrangement.Center, Alignment.CenterHorizontally)(this)
        ComposeLayoutExample4(Arrangement.SpaceBetween, Alignment.End)(this)
      }
    }
    example("Row arrangement and alignment") {
      Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // Uses the same factory pattern for rows, with horizontal arrangements and vertical
        // alignments.
        ComposeLayoutExample5(Arrangement.Start, Alignment.Top)(this)
        ComposeLayoutExample5(Arrangement.Center, Alignment.CenterVertically)(this)
        ComposeLayoutExample5(Arrangement.SpaceBetween, Alignment.Bottom)(this)
      }
    }
    example("Box") { ComposeLayoutExample6(this) }
    // The width here, and the width and centering of the column below, are set at this call site.
    // The content objects receive only the scope.
    example("Box scope") { Box(Modifier.width(160.dp), content = ComposeLayoutExample6Box) }
    example("Column scope") { Column(Modifier.width(300.dp), horizontalAlignment = Alignment.CenterHorizontally, content = ComposeLayoutExample7Column) }
    example("Overlapping boxes") { Box(content = OverlappingBoxes) }
    example("Spaced column") { SpacedColumnExample() }
    example("Total width") { LayoutExampleWithTotalWidth(this) }
    example("Resizable width") { LayoutExampleWithBorderedWidth(this) }
    example("Lazy constrain") { LazyConstrainExample(this) }
  },
  gallery("Text", ElnoviaExamples.sourceCodeForFiles(
    "TextExample.kt", "ComposeTextExample2.kt", "ComposeTextExample3.kt", "ComposeTextExample4.kt", "ComposeTextExample13.kt",
    "ComposeTextExample14.kt", "ComposeTextExample19.kt", "ComposeTextExample20.kt", "SelectableTextColumn.kt",
  )) {
    // The only example in this file registered without a title.
    example { TextExample() }
    example("Overflow") { ComposeTextExample2(this) }
    example("Styled text") { ComposeTextExample3(this) }
    example("Text") { ComposeTextExample4(this) }
    example("Baselines") { ComposeTextExample13() }
    example("Selection across texts") { ComposeTextExample14() }
    example("Selection with styles") { ComposeTextExample19(this) }
    example("Themed header") { Box { ComposeTextExample20(this) } }
    // SelectableTextColumn runs in a Column placed inside the selection container, so all of its
    // texts share that one container.
    example("Selectable text") { NoriaSelectionContainer { Column { SelectableTextColumn() } } }
  },
  gallery("Text input", ElnoviaExamples.sourceCodeForFiles(
    "TextInputExampleRow6.kt", "TextInputExampleRow7.kt", "TextInputExampleRow8.kt", "TextInputExampleBox9Content.kt",
  )) {
    example("Multiline") { TextInputExampleRow6(this) }
    example("Text input row 7") { TextInputExampleRow7(this) }
    example("Text input row 8") { TextInputExampleRow8(this) }
    // Passed as Box content, the same way as the green box example.
    example("One line") { Box(content = TextInputExampleBox9Content) }
  },
  gallery("Focus traversal", ElnoviaExamples.sourceCodeForFiles(
    "FocusTraversalExample.kt", "FocusTraversalExample2.kt", "FocusTraversalExample3.kt", "FocusTraversalExample4.kt",
    "FocusTraversalExample5.kt", "FocusTraversalRequesterExample.kt", "FocusTraversalButtonsColumnContent.kt",
  )) {
    // Each focus example gets its own entry, so each one is laid out separately in the gallery.
    example("Focus traversal scopes") { FocusTraversalExample(this) }
    example("Focus traversal from parts") { FocusTraversalExample2(this) }
    example("Non-focusable row") { FocusTraversalExample3(this) }
    example("Focusable column") { FocusTraversalExample4(this) }
    example("Disabled buttons") { FocusTraversalExample5(this) }
    example("Remembered requester") { FocusTraversalRequesterExample(this) }
    // FocusTraversalButtonsColumnContent is handed to Column as its content, so the Column calls
    // it with its ColumnScope.
    example("Small buttons") { Column(content = FocusTraversalButtonsColumnContent) }
  },
  gallery("Buttons", ElnoviaExamples.sourceCodeForFiles(
    "ButtonCombinationsExample.kt", "DangerousButtonCombinationsExample.kt", "AcceptButtonCombinationsExample.kt",
    "IconColumnExample.kt", "MenuButtonsExample.kt", "SplitButtonsExample.kt", "IconHintRowExample.kt",
  )) {
    example("Buttons") { ButtonCombinationsExample() }
    example("Dangerous buttons") { DangerousButtonCombinationsExample() }
    example("Accept buttons") { AcceptButtonCombinationsExample() }
    // IconColumnExample is a factory. The ThemeKey is its argument, and the function it returns is
    // invoked with the context.
    example("Ghost buttons") { IconColumnExample(ThemeKey("icons.checkmark"))(this) }
    example("Menu buttons") { MenuButtonsExample(this) }
    example("Split buttons") { SplitButtonsExample(this) }
    example("Icons and hints") { IconHintRowExample(this) }
  },
  gallery("Icons", ElnoviaExamples.sourceCodeForFiles(
    "IconsRowExample.kt", "ScaledIconRowExample.kt", "ColorImagesRowExample.kt",
  )) {
    example("Icons") { IconsRowExample(this) }
    example("Scaled icons") { ScaledIconRowExample(this) }
    example("Images") { ColorImagesRowExample(this) }
  },
  gallery("List", ElnoviaExamples.sourceCodeForFiles("ListExample.kt", "ListItemsContent.kt", "ListItemRowContent.kt")) {
    // Three files are listed for this single example.
    example("List") { ListExample(this) }
  },
  gallery("Context menu", ElnoviaExamples.sourceCodeForFile("ContextMenuTestExample.kt")) {
    example("Context menu") { ContextMenuTestExample() }
  },
  gallery("Pointer input", ElnoviaExamples.sourceCodeForFile("PointerInputExample.kt")) {
    example("Pointer icon") { PointerInputExample(this) }
  },
  gallery("Corner shapes", ElnoviaExamples.sourceCodeForFiles(
    "CornerShapeExample.kt", "EdgeCheckboxRow.kt", "TopCornerRadiusRow.kt", "TopCornerRadiusInput.kt",
    "BottomCornerRadiusRow.kt", "BottomCornerRadiusInput.kt", "CornerShapeRow.kt",
  )) {
    // CornerShapeExample calls EdgeCheckboxRow, TopCornerRadiusRow, BottomCornerRadiusRow and
    // CornerShapeRow, four of the seven files listed for it.
    example("Corner shapes") { CornerShapeExample(this) }
  },
  gallery("Shadows", ElnoviaExamples.sourceCodeForFiles("ShadowsGalleryContent.kt", "ModifiersColumnExample.kt")) {
    // Unlike every other entry, this call runs in the gallery builder itself rather than in an
    // example block, and it is handed that builder.
    ShadowsGalleryContent(this)
    // Registered after anything ShadowsGalleryContent adds to the builder.
    example("Shadow modifiers") { ModifiersColumnExample() }
  },
  gallery("Animation", ElnoviaExamples.sourceCodeForFile("AnimationExamples.kt"), AnimationExamples),
  gallery("Alignment lines", ElnoviaExamples.sourceCodeForFile("ComposeAlignmentLinesGallery.kt"), ComposeAlignmentLinesGallery),
  bannersExamples(),
  colorSparks(),
  comboBoxExamples(),
  composeBlendModesGallery(),
  composeIntrinsicsExamples(),
  dropdownExamples(),
  enhance(),
  linksExamples(),
  progressExamples(),
  shortcutExamples(),
)
