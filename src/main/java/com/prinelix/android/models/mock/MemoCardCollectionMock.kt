/*
 * Holds sample flashcard data and turns it into a MemoCardCollection. The card lists come in three
 * shapes: question-answer string pairs, triples with an optional image address, and HTML-formatted
 * pairs. colorPairs is the palette that createCollection draws from. evolutionTopic and
 * anatomyTopic each join a title to one card list, in the exact type createCollection accepts.
 * createCollection maps each pair to a MemoCard in list order and colors it with a random palette
 * entry, so two calls on the same topic can give different colors but always the same ids and
 * texts.
 */
package com.prinelix.android.models.mock

import com.prinelix.android.models.memoCard.MemoCard
import com.prinelix.android.models.memoCard.MemoCardCollection

object MemoCardCollectionMock {
    /**
     * Each Pair is question first, answer second, and createCollection reads them in that order.
     * With six entries the cards of this topic get ids "0" to "5".
     */
    val evolutionCards = listOf(Pair(
        "What is the role of fossils in understanding evolution?",
        "Fossils display intermediate traits between ancestral and descendant species. By studying these fossils, scientists reconstruct evolutionary pathways, demonstrating how species have changed over time."
    ),
        Pair(
            "What is natural selection and how does it drive the process of evolution in living organisms?",
            "Natural selection is the mechanism by which organisms with advantageous traits survive and reproduce, passing these traits to the next generation."
        ),
        Pair("Explain the concept of speciation.",
            "Speciation is the formation of new, distinct species from a common ancestor. It occurs due to isolation mechanisms, such as geographical, reproductive, or behavioral barriers."
        ),
        Pair("Describe the role of mutations in evolution.",
            "Mutations are spontaneous changes in DNA sequences. They introduce genetic variations, which, if beneficial, can be inherited."),
        Pair("What is genetic drift, and how does it differ from natural selection?",
            "Genetic drift is a random process causing changes in allele frequencies within a population. Unlike natural selection, it is non-selective and is prominent in small populations."),
        Pair(
            "Explain the concept of homologous structures and provide an example.",
            "Homologous structures are similar anatomical features in different species. E.g, the forelimbs of vertebrates, like humans, bats, and whales, share a common structure despite different functions."
        )
    )
    /**
     * Same question-then-answer shape as evolutionCards. With seven entries the ids run "0" to
     * "6".
     */
    val anatomyCards = listOf(Pair("What is the largest bone in the human body?",
        "The femur is the largest bone in the human body."),
        Pair(
            "What is the body's largest organ, serving as a protective barrier against infections?",
            "The skin is the body's largest organ and serves as a protective barrier against infections."
        ),
        Pair(
            "Which chamber of the heart pumps oxygenated blood to the rest of the body?",
            "The left ventricle of the heart pumps oxygenated blood to the rest of the body."
        ),
        Pair("What is the main function of the respiratory system?",
            "The respiratory system's main function is to facilitate the exchange of oxygen and carbon dioxide between the body and the environment."),
        Pair("Which bone in the human body is commonly referred to as the collarbone?",
            "The clavicle bone in the human body is commonly referred to as the collarbone."),
        Pair("What is the primary function of red blood cells in the human body?",
            "The primary function of red blood cells is to transport oxygen from the lungs to the body's tissues and return carbon dioxide to the lungs for exhalation."),
        Pair(
            "Which part of the brain is responsible for coordinating voluntary muscle movements and maintaining balance and posture?",
            "The cerebellum, located at the back of the brain, is responsible for coordinating voluntary muscle movements and maintaining balance and posture."
        )
    )
    /**
     * Each Triple is a nullable question, an answer and a nullable image address. The entries
     * cover a text-only card, cards with no question, and repeated answers and images, so the list
     * spans those combinations. Its element type is not Pair<String, String>, so it cannot be
     * wrapped as a topic for createCollection.
     */
    val imageCards = listOf(
        Triple(
            "Which part of the brain is responsible for coordinating voluntary muscle movements and maintaining balance and posture?",
            "The cerebellum, located at the back of the brain, is responsible for coordinating voluntary muscle movements and maintaining balance and posture.",
            null
        ),
        Triple(
            "Name this animal",
            "Dog",
            "https://staging.cdn.example/store/cdn/course/105/vertical_image/5a3052dc73bacd114cdc1968aab58ca0.jpg"
        ),
        Triple(
            "Name this animal",
            "Dog",
            "https://staging.cdn.example/store/cdn/course/105/horizontal_image/0230f028f1f2c203e61531dbc8d4ba79.png"
        ),
        Triple(
            "Who is this guy?",
            "Alex",
            "https://staging.cdn.example/store/cdn/promobanner/50/square_image/fc38bc294d52a545d251c2c9c67df8ca.jpeg"
        ),
        Triple(null,
            "Screenshot from Figma",
            "https://staging.cdn.example/store/cdn/promobanner/51/square_image/4a931fa78e07cc8113d4b52b2a783b65.png"
        ),
        Triple(null,
            "Screenshot from the app",
            "https://staging.cdn.example/store/cdn/publicstory/1214/image/186d7719e279227fc722da5afeab3011.jpg"
        ),
        Triple(
            "What is this?",
            "Screenshot from the app",
            "https://staging.cdn.example/store/cdn/publicstory/1214/image/186d7719e279227fc722da5afeab3011.jpg"
        ),
        Triple(
            null,
            "Dog",
            "https://staging.cdn.example/store/cdn/course/105/horizontal_image/0230f028f1f2c203e61531dbc8d4ba79.png"
        ),
    )
    /**
     * Both strings of each Pair hold HTML markup with an inline right-to-left style,
     * non-breaking-space entities and sup or sub tags. A plain text view would show the tags
     * literally, so whatever displays these must interpret HTML. The type matches the card lists,
     * so it can be wrapped in a topic for createCollection.
     */
    val htmlCards = listOf(Pair(
        "<p style=\"direction:rtl;text-align:right;\">1) a<sup>2</sup> +b<sup>2</sup> ,&nbsp;where&nbsp;a=2&nbsp;and&nbsp;b=3. Question: What is the value of 𝑎<sup>2</sup> + 𝑏<sup>2</sup> &nbsp;</p>\n",
        "<p style=\"direction:rtl;text-align:right;\">1) answer with subscript<sub>123 </sub>and superscript<sup>123</sup></p>"
    ),
        Pair(
            "<p style=\"direction:rtl;text-align:right;\">2) a<sup>2</sup> +b<sup>2</sup> ,&nbsp;where&nbsp;a=2&nbsp;and&nbsp;b=3. Question: What is the value of 𝑎<sup>2</sup> + 𝑏<sup>2</sup> &nbsp;</p>\n",
            "<p style=\"direction:rtl;text-align:right;\">2) answer with subscript<sub>123 </sub>and superscript<sup>123</sup></p>"
        ),
        Pair(
            "<p style=\"direction:rtl;text-align:right;\">3) a<sup>2</sup> +b<sup>2</sup> ,&nbsp;where&nbsp;a=2&nbsp;and&nbsp;b=3. Question: What is the value of 𝑎<sup>2</sup> + 𝑏<sup>2</sup> &nbsp;</p>\n",
            "<p style=\"direction:rtl;text-align:right;\">3) answer with subscript<sub>123 </sub>and superscript<sup>123</sup></p>"
        ),
        Pair(
            "<p style=\"direction:rtl;text-align:right;\">4) a<sup>2</sup> +b<sup>2</sup> ,&nbsp;where&nbsp;a=2&nbsp;and&nbsp;b=3. Question: What is the value of 𝑎<sup>2</sup> + 𝑏<sup>2</sup> &nbsp;</p>\n",
            "<p style=\"direction:rtl;text-align:right;\">4) answer with subscript<sub>123 </sub>and superscript<sup>123</sup></p>"
        ),
        Pair(
            "<p style=\"direction:rtl;text-align:right;\">5) a<sup>2</sup> +b<sup>2</sup> ,&nbsp;where&nbsp;a=2&nbsp;and&nbsp;b=3. Question: What is the value of 𝑎<sup>2</sup> + 𝑏<sup>2</sup> &nbsp;</p>\n",
            "<p style=\"direction:rtl;text-align:right;\">5) answer with subscript<sub>123 </sub>and superscript<sup>123</sup></p>"
        ),
        Pair(
            "<p style=\"direction:rtl;text-align:right;\">6) a<sup>2</sup> +b<sup>2</sup> ,&nbsp;where&nbsp;a=2&nbsp;and&nbsp;b=3. Question: What is the value of 𝑎<sup>2</sup> + 𝑏<sup>2</sup> &nbsp;</p>\n",
            "<p style=\"direction:rtl;text-align:right;\">6) answer with subscript<sub>123 </sub>and superscript<sup>123</sup></p>"
        )
    )
    /**
     * createCollection gives the first color of a pair to the question and the second to the
     * answer. It calls both random() and first() on this list, so the list must stay non-empty;
     * random() on an empty list throws NoSuchElementException.
     */
    val colorPairs = listOf(Pair("#B84163", "#973350"),
        Pair("#BE4E26", "#9E3E1F"),
        Pair("#72A040", "#597D2D"),
        Pair("#39917B", "#1E5E52"),
        Pair("#2186B1", "#176688"),
        Pair("#1E65BB", "#194D91"),
        Pair("#2F3985", "#24286A")
    )
    /**
     * A title-and-cards pair of the exact Pair<String, List<Pair<String, String>>> type that
     * createCollection takes.
     */
    val evolutionTopic = Pair("Evolution and Natural Selection", evolutionCards)
    val anatomyTopic = Pair("Human Anatomy", anatomyCards)
    /**
     * Reads the topic's title from first and its cards from second. An empty card list gives a
     * collection with total 0 and no cards.
     */
    fun createCollection(topic: Pair<String, List<Pair<String, String>>>): MemoCardCollection {
        val list = topic.second.toMutableList()
        // This is declared outside the lambda so it survives between iterations. mapIndexed runs
        // in list order, so on each card it holds the color pair given to the card before. It is
        // null for the first card, so the first card never takes the fallback.
        var previousColor: Pair<String, String>? = null
        // index is the card's position and becomes its string id, so the third pair gets id "2".
        val cards = list.mapIndexed { index, question ->
            var currentColor = colorPairs.random()
            // On a repeat of the previous color, fall back to the first one that differs from it
            if (previousColor == currentColor) {
                // Example: the previous card drew the third palette entry and this draw hits the
                // third again, so this card takes the first entry instead.
                currentColor = colorPairs.firstOrNull { it != previousColor } ?: currentColor
            }
            // This is set after the fallback, so the next comparison uses the color this card
            // actually got, not the raw draw.
            previousColor = currentColor
            // The question text goes with the first color of the pair and the answer text with the
            // second. The trailing argument is passed by position as null.
            MemoCard(
                id = index.toString(),
                question = MemoCard.Question(question.first, currentColor.first, null, null),
                answer = MemoCard.Answer(question.second, currentColor.second),
                null
            )
        }
        // Every collection built here gets id "1" whatever the topic. cardsCount is taken from
        // the mapped list, so it always equals the card count.
        return MemoCardCollection(
            id = "1",
            name = topic.first,
            cardsCount = cards.size,
            memoCards = cards
        )
    }
}
