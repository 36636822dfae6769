// Re-resolves the project's dependency graph with Maven's RepositorySystem, because Maven alone cannot
// resolve AAR graphs (POMs naming aar dependencies as jars, exact version ranges between siblings).
//  - a dependency whose POM packaging is aar becomes an aar (before versions are compared);
//  - per groupId:artifactId:classifier the highest version wins (nearest-wins broke at run time);
//  - each aar is unpacked under target/aars/<name>/; its classes.jar and libs/*.jar replace it on the
//    compile and test classpaths (the project's artifacts are re-pointed, so kotlinc, javac and surefire see them);
//  - target/aars/aars.txt lists the unpacked aars, libraries before their dependencies (for aapt -S).
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.util.version.GenericVersionScheme
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def repoSystem = session.container.lookup(RepositorySystem)
def rs = new DefaultRepositorySystemSession(session.repositorySession)
rs.setDependencyGraphTransformer(null)           // keep the dirty graph: we pick versions ourselves
def repos = project.remoteProjectRepositories
def scheme = new GenericVersionScheme()
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aars')
aarRoot.mkdirs()

def aetherDep = { d, boolean keepType ->
    def ext = (keepType && d.type == 'aar') ? 'aar' : 'jar'
    new org.eclipse.aether.graph.Dependency(
        new DefaultArtifact(d.groupId, d.artifactId, d.classifier ?: '', ext, d.version),
        d.scope ?: 'compile', d.optional ?: false)
}
def roots = project.dependencies.collect { aetherDep(it, true) }
def managed = (project.dependencyManagement?.dependencies ?: []).collectMany { d ->
    // POMs name aar dependencies either way: manage both the jar and the aar form
    ['jar', 'aar'].collect { e -> new org.eclipse.aether.graph.Dependency(
        new DefaultArtifact(d.groupId, d.artifactId, d.classifier ?: '', e, d.version), d.scope ?: 'compile') }
}
def collect = new CollectRequest(roots, managed, repos)
def graph = repoSystem.collectDependencies(rs, collect).root

// packaging of g:a:v read from its POM in the local repository
def packagingCache = [:]
def packaging = { a ->
    def k = "${a.groupId}:${a.artifactId}:${a.version}".toString()
    if (!packagingCache.containsKey(k)) {
        def pomPath = rs.localRepositoryManager.getPathForLocalArtifact(new DefaultArtifact(a.groupId, a.artifactId, '', 'pom', a.version))
        def pom = new File(rs.localRepository.basedir, pomPath)
        def m = pom.exists() ? (pom.text =~ /<packaging>\s*([\w.-]+)\s*<\/packaging>/) : null
        packagingCache[k] = (m && m.find()) ? m.group(1) : 'jar'
    }
    packagingCache[k]
}
def keyOf = { a -> "${a.groupId}:${a.artifactId}:${a.classifier}".toString() }
def rank = [compile: 0, runtime: 0, system: 1, provided: 1, test: 2]
def scopeNames = ['compile', 'provided', 'test']

// highest version per key among the nodes reachable through winners only; repeat until stable
def winners = [:]
def scopes = [:]
def edges = [:]
for (int iter = 0; iter < 20; iter++) {
    def seen = [:]          // key -> max version string
    def seenScope = [:]
    def newEdges = [:].withDefault { new LinkedHashSet() }
    def visited = new HashSet()
    def stack = []
    graph.children.each { stack << [it, rank[it.dependency.scope] ?: 0, null] }
    while (stack) {
        def (node, r, parentKey) = stack.pop()
        def a = node.artifact
        def k = keyOf(a)
        if (parentKey) newEdges[parentKey] << k
        if (!seen.containsKey(k) || scheme.parseVersion(a.version) > scheme.parseVersion(seen[k])) seen[k] = a.version
        def w = winners.isEmpty() ? a.version : winners[k]
        if (w != null && a.version != w) continue
        if (seenScope.containsKey(k) && seenScope[k] <= r) continue
        seenScope[k] = Math.min(seenScope.containsKey(k) ? seenScope[k] : 99, r)
        node.children.each { stack << [it, r, k] }
    }
    scopes = seenScope
    edges = newEdges
    if (seen == winners) break
    winners = seen
}

// resolve each winner: aar where its POM says so (or where only the aar exists)
def nodeArtifact = [:]
graph.children.each { nodeArtifact[keyOf(it.artifact)] = it.artifact }
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
handler.language = 'java'
def newArtifacts = new LinkedHashSet()
def aarDirs = [:]   // key -> dir
def addJar = { String g, String a, String v, String cls, String scope, File f ->
    def art = new org.apache.maven.artifact.DefaultArtifact(g, a, v, scope, 'jar', cls ?: null, handler)
    art.file = f
    art.resolved = true
    newArtifacts << art
}
// A few aars (SmartRefreshLayout 2.1.0) were built against the old support library: their classes.jar is
// rewritten to the AndroidX names (what Gradle's jetifier does), into classes-jetified.jar beside it.
def supportMap = [
    'android/support/annotation/': 'androidx/annotation/',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/content/': 'androidx/core/content/',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/view/': 'androidx/core/view/',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
]
def remapper = new org.objectweb.asm.commons.Remapper() {
    String map(String name) {
        def e = supportMap.find { name.startsWith(it.key) }
        e ? e.value + name.substring(e.key.length()) : name
    }
}
// Obfuscated Java 7 class files (Umeng) carry no stack map frames, which the JVM's verifier (Robolectric runs
// them on the JVM, not ART) rejects: such class files are marked version 50, whose verifier does without them.
def jetify = { File jar ->
    def out = new File(jar.parentFile, 'classes-jetified.jar')
    if (out.exists() && out.lastModified() >= jar.lastModified()) return out
    def zin = new java.util.zip.ZipFile(jar)
    def entries = zin.entries().toList()
    def needs = entries.any { it.name.endsWith('.class') && !it.name.startsWith('android/support/') &&
            new String(zin.getInputStream(it).bytes, 'ISO-8859-1').contains('android/support/') } &&
            !entries.any { it.name.startsWith('android/support/') }
    def java7 = entries.any { it.name.endsWith('.class') && zin.getInputStream(it).bytes[7] == 51 }
    if (!needs && !java7) { zin.close(); return jar }
    out.withOutputStream { os ->
        def zout = new java.util.zip.ZipOutputStream(os)
        entries.each { en ->
            def bytes = zin.getInputStream(en).bytes
            if (en.name.endsWith('.class') && bytes[7] == 51) bytes[7] = 50
            if (en.name.endsWith('.class') && needs) {
                def cw = new org.objectweb.asm.ClassWriter(0)
                new org.objectweb.asm.ClassReader(bytes).accept(new org.objectweb.asm.commons.ClassRemapper(cw, remapper), 0)
                bytes = cw.toByteArray()
            }
            zout.putNextEntry(new java.util.zip.ZipEntry(en.name))
            zout.write(bytes)
            zout.closeEntry()
        }
        zout.close()
    }
    zin.close()
    log.info("aar.groovy: ${needs ? 'jetified' : 'class version 51 -> 50'} ${jar.parentFile.name}")
    out
}
winners.each { k, v ->
    def (g, a, cls) = k.split(':', -1)
    def scope = scopeNames[scopes.containsKey(k) ? scopes[k] : 0]
    def pk = packaging(new DefaultArtifact(g, a, cls, 'jar', v))
    if (pk == 'pom') return
    def exts = (pk == 'aar' || nodeArtifact[k]?.extension == 'aar') ? ['aar', 'jar'] : ['jar', 'aar']
    File file = null
    String ext = null
    for (e in exts) {
        try {
            file = repoSystem.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, cls, e, v), repos, null)).artifact.file
            ext = e
            break
        } catch (Exception ex) { }
    }
    if (file == null) { log.warn("aar.groovy: cannot resolve $k:$v"); return }
    if (ext == 'jar') { addJar(g, a, v, cls, scope, file); return }
    def dir = new File(aarRoot, "${g}_${a}${cls ? '_' + cls : ''}")
    def stamp = new File(dir, '.version')
    if (!stamp.exists() || stamp.text != "$v") {
        dir.deleteDir()
        def zip = new java.util.zip.ZipFile(file)
        zip.entries().each { en ->
            def out = new File(dir, en.name)
            if (en.isDirectory()) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> os << zip.getInputStream(en) }
        }
        zip.close()
        stamp.text = "$v"
    }
    aarDirs[k] = dir
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) addJar(g, a, v, cls, scope, jetify(classes))
    (new File(dir, 'libs').listFiles() ?: []).findAll { it.name.endsWith('.jar') }.sort().each {
        addJar(g, "${a}-libs-${it.name - '.jar'}", v, cls, scope, it)
    }
}
project.setResolvedArtifacts(newArtifacts)   // later mojos re-filter this set by scope
project.setArtifacts(newArtifacts)

// aars in dependency order, dependents first (aapt -S order: a library overrides its dependencies)
def order = []
def done = new HashSet()
def visit
visit = { k ->
    if (!done.add(k)) return
    edges[k]?.each { visit(it) }
    order << k
}
graph.children.each { visit(keyOf(it.artifact)) }
winners.keySet().each { visit(it) }
def lines = order.reverse().findAll { aarDirs.containsKey(it) }.collect { aarDirs[it].absolutePath }
new File(aarRoot, 'aars.txt').text = lines.join('\n') + '\n'
log.info("aar.groovy: ${newArtifacts.size()} classpath jars, ${aarDirs.size()} aars")
